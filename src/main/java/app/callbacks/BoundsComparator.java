package app.callbacks;

import java.util.Comparator;

import scan.ScanResult;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Defines a comparator for analyzers to sort barcodes.
 */
public final class BoundsComparator implements Comparator<ScanResult> {

    private final MainActivity.QrCodeAnalyzer owner;

    /**
     * Constructor.
     *
     * @param owner the instance of {@link MainActivity.QrCodeAnalyzer}.
     */
    public BoundsComparator(final MainActivity.QrCodeAnalyzer owner) {
        this.owner = owner;
    }

    /**
     * Wider boxes come first. On equal width, the box nearer the middle of the preview wins: with
     * width 640 the middle is 320, so a centre at 300 (20 away) ranks before one at 400 (80 away).
     */
    @Override
    public int compare(final ScanResult r1, final ScanResult r2) {
        int result = Integer.compare(r2.bounds.width(),
                r1.bounds.width());
        if (result == 0) {
            int center = owner.activity.previewSize.getWidth() / 2;
            result = Integer.compare(Math.abs(r1.bounds.centerX() - center),
                    Math.abs(r2.bounds.centerX() - center));
        }
        return result;
    }
}
