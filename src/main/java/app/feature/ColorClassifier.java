/*
 * Maps a color to a string resource id naming the nearest reference color, using a sum of absolute
 * per-channel differences. classifyRgb handles near-gray pixels against the gray reference
 * entries. classifyHsv searches the hue-based entries. Both return 0 when nothing is picked.
 * colorTable is rebuilt on every call, so the two methods share no state and depend only on its
 * fixed entry order.
 */
package app.feature;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class ColorClassifier {

    /**
     * Expects hsv in the usual Android layout: hue in degrees and saturation and value from 0 to
     * 1. Those two are scaled by 100 to match the table's percentages. For (20, 0.9, 0.5), entry
     * 02 at (24, 100, 49) scores 4+10+1=15, which beats entry 15 at 4+10+16=30, so entry 02 is
     * returned. Hue distance is a plain absolute difference: hue 355 is 355 away from an entry at
     * 0 but 4 away from one at 351.
     */
    public static int classifyHsv(float[] hsv) {
        int resId = 0;
        ArrayList<ColorEntry> table = colorTable();
        float currentH = hsv[0];
        float currentS = hsv[1];
        float currentV = hsv[2];
        // Any finite distance beats this start value. A NaN input makes every comparison false,
        // leaves match null and returns 0.
        float minMSE = Float.MAX_VALUE;
        ColorEntry match = null;
        // the first five entries are achromatic RGB colors, the rest are HSV colors
        for (int i = 5; i < table.size(); ++i) {
            ColorEntry target = table.get(i);
            float targetH = hsv[0];
            float targetS = hsv[1] * 100f;
            float targetV = hsv[2] * 100f;
            float mse = Math.abs(targetH - target.hue) + Math.abs(targetS - target.saturation) + Math.abs(targetV - target.value);
            // Strict less-than keeps the earlier table entry on ties.
            if (mse < minMSE) {
                minMSE = mse;
                match = target;
            }
        }
        String.format("minMSE: %f", minMSE);
        return match != null ? match.nameRes : resId;
    }

    /**
     * Alpha is ignored. Chromatic input always returns 0.
     */
    public static int classifyRgb(int argb) {
        int resId = 0;
        int r = (argb & 0xff0000) >> 16;
        int g = (argb & 0x00ff00) >> 8;
        int b = (argb & 0x0000ff);
        ArrayList<ColorEntry> table = colorTable();
        // Only r-g and r-b are bounded, so g and b may differ by up to 8. For example, (100, 104,
        // 96) counts as gray.
        boolean achromatic = Math.abs(r - g) < 5 && Math.abs(r - b) < 5;
        ColorEntry match = null;
        if (achromatic) {
            float minMSE = Float.MAX_VALUE;
            // For (100, 104, 96), the entry at 105 scores 5+1+9=15 and the one at 128 scores 84,
            // so entry 06 wins.
            for (int i = 0; i < 5; ++i) {
                ColorEntry target = table.get(i);
                float mse = Math.abs(r - target.red) + Math.abs(g - target.green) + Math.abs(b - target.blue);
                if (mse < minMSE) {
                    minMSE = mse;
                    match = target;
                }
            }
        }
        return match != null ? match.nameRes : resId;
    }

    /**
     * The loop bounds of both classifiers assume the first five entries use the RGB constructor.
     * Inserting an entry there shifts that split.
     */
    public static ArrayList<ColorEntry> colorTable() {
        ArrayList<ColorEntry> list = new ArrayList<>();
        list.add(new ColorEntry(R.string.text_achromatic_color_01, 192, 192, 192));
        list.add(new ColorEntry(R.string.text_achromatic_color_02, 169, 169, 169));
        list.add(new ColorEntry(R.string.text_achromatic_color_05, 128, 128, 128));
        list.add(new ColorEntry(R.string.text_achromatic_color_06, 105, 105, 105));
        list.add(new ColorEntry(R.string.text_achromatic_color_07, 25, 25, 25));
        // Hue-based entries give hue in degrees and saturation and value in percent.
        list.add(new ColorEntry(0.0f, 100.0f, 41.0f, R.string.text_color_new_01));
        list.add(new ColorEntry(24.0f, 100.0f, 49.0f, R.string.text_color_new_02));
        list.add(new ColorEntry(56.0f, 100.0f, 50.0f, R.string.text_color_new_03));
        list.add(new ColorEntry(124.0f, 49.0f, 46.0f, R.string.text_color_new_04));
        list.add(new ColorEntry(234.0f, 100.0f, 48.0f, R.string.text_color_new_05));
        list.add(new ColorEntry(275.0f, 100.0f, 25.0f, R.string.text_color_new_06));
        list.add(new ColorEntry(285.0f, 100.0f, 46.0f, R.string.text_color_new_07));
        list.add(new ColorEntry(315.0f, 97.0f, 52.0f, R.string.text_color_new_08));
        list.add(new ColorEntry(277.0f, 87.0f, 53.0f, R.string.text_color_new_09));
        list.add(new ColorEntry(175.0f, 66.0f, 51.0f, R.string.text_color_new_10));
        list.add(new ColorEntry(51.0f, 100.0f, 50.0f, R.string.text_color_new_11));
        list.add(new ColorEntry(72.0f, 79.0f, 59.0f, R.string.text_color_new_12));
        list.add(new ColorEntry(0.0f, 100.0f, 25.0f, R.string.text_color_new_13));
        list.add(new ColorEntry(240.0f, 100.0f, 25.0f, R.string.text_color_new_14));
        list.add(new ColorEntry(16.0f, 100.0f, 66.0f, R.string.text_color_new_15));
        list.add(new ColorEntry(180.0f, 100.0f, 25.0f, R.string.text_color_new_16));
        list.add(new ColorEntry(34.0f, 100.0f, 24.0f, R.string.text_color_new_17));
        list.add(new ColorEntry(0.0f, 0.0f, 100.0f, R.string.text_color_new_18));
        list.add(new ColorEntry(0.0f, 0.0f, 0.0f, R.string.text_color_new_19));
        list.add(new ColorEntry(194.0f, 46.0f, 71.0f, R.string.text_color_new_20));
        list.add(new ColorEntry(351.0f, 87.0f, 35.0f, R.string.text_color_new_21));
        list.add(new ColorEntry(0.0f, 0.0f, 50.0f, R.string.text_color_new_22));
        list.add(new ColorEntry(54.0f, 68.0f, 66.0f, R.string.text_color_new_23));
        list.add(new ColorEntry(0.0f, 0.0f, 75.0f, R.string.text_color_new_24));
        list.add(new ColorEntry(216.0f, 85.0f, 39.0f, R.string.text_color_new_25));
        list.add(new ColorEntry(60.0f, 100.0f, 25.0f, R.string.text_color_new_26));
        return list;
    }

    /**
     * Each constructor sets only one triple and leaves the other at 0. Note that the argument
     * order differs: the name id comes last for HSV and first for RGB.
     */
    public static final class ColorEntry {
        public int red, green, blue;
        public final int nameRes;
        public float hue, saturation, value;

        public ColorEntry(float h, float s, float v, int nameRes) {
            this.nameRes = nameRes;
            hue = h;
            saturation = s;
            value = v;
        }

        public ColorEntry(int nameRes, int r, int g, int b) {
            this.nameRes = nameRes;
            red = r;
            green = g;
            blue = b;
        }
    }
}
