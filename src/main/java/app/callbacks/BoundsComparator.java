/*
 * Orders barcodes so the widest bounding box comes first. Equal widths go to the box whose
 * horizontal centre is nearest the middle of the activity's preview width, which is read through
 * the owning task each time two barcodes are compared.
 */
package app.callbacks;

import java.util.Comparator;

import com.google.mlkit.vision.barcode.common.Barcode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Defines a comparator for analyzers to sort barcodes.
 */
public final class BoundsComparator implements Comparator<Barcode> {

    private final MainActivity.QrCodeTask owner;

    /**
     * Constructor.
     *
     * @param owner the instance of {@link MainActivity.QrCodeAnalyzer}.
     */
    public BoundsComparator(final MainActivity.QrCodeTask owner) {
        this.owner = owner;
    }

    @Override
    public int compare(final Barcode r1, final Barcode r2) {
        // The arguments are swapped so wider boxes sort first: widths 120 and 80 give a negative
        // result, which puts the 120 box ahead.
        int result = Integer.compare(r2.getBoundingBox().width(),
                r1.getBoundingBox().width());
        if (result == 0) {
            // Tie-break example: a preview width of 640 gives a centre of 320, and box centres of
            // 300 and 350 are 20 and 30 away, so the first box wins.
            int center = owner.activity.previewSize.getWidth() / 2;
            result = Integer.compare(Math.abs(r1.getBoundingBox().centerX() - center),
                    Math.abs(r2.getBoundingBox().centerX() - center));
        }
        return result;
    }
}
