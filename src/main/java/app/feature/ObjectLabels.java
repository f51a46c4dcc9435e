/*
 * Turns recognition result text into a fixed English key by finding the first localized object
 * name that occurs in it. findLabel builds the keyword table from string resources on every call,
 * so it follows the current locale. It checks keywords with contains in table order and returns
 * the paired key. It returns null when nothing matches or when any exception or error is thrown,
 * including a null resultText.
 */
package app.feature;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class ObjectLabels {

    /**
     * keyword is localized text converted to upper case with toUpperCase (default locale); label
     * is the locale-independent key returned to callers.
     */
    public static final class LabelEntry {
        public final String keyword;
        public final String label;

        public LabelEntry(String keyword, String label) {
            this.keyword = keyword;
            this.label = label;
        }
    }

    public static String findLabel(Context context, String resultText) {
        String label = null;
        try {
            // Rebuilt per call from resources, so a locale change takes effect on the next lookup.
            ArrayList<LabelEntry> table = buildLabels(context);
            for (LabelEntry e : table) {
                // contains is case-sensitive. For letters that have case, only upper-case
                // occurrences in resultText can match. The first matching entry wins, so if one
                // localized name contains another, the earlier entry decides the result.
                if (resultText.contains(e.keyword)) {
                    label = e.label;
                    break;
                }
            }
            TextUtils.isEmpty(label);
        } catch (Exception e) {
            e.toString();
        } catch (Throwable ignored) {
            // errors are swallowed as well
        }
        // Still null when no keyword occurred or the lookup failed.
        return label;
    }

    /**
     * The 37 entries are in a fixed order that findLabel's first-match rule depends on, so
     * reordering can change results for overlapping names.
     */
    public static ArrayList<LabelEntry> buildLabels(Context context) {
        ArrayList<LabelEntry> list = new ArrayList<>();
        list.add(new LabelEntry(context.getString(R.string.handbag_satchel).toUpperCase(),    "handbag_satchel"));
        list.add(new LabelEntry(context.getString(R.string.book).toUpperCase(),               "book"));
        list.add(new LabelEntry(context.getString(R.string.clock).toUpperCase(),              "clock"));
        list.add(new LabelEntry(context.getString(R.string.cup).toUpperCase(),                "cup"));
        list.add(new LabelEntry(context.getString(R.string.car).toUpperCase(),                "car"));
        list.add(new LabelEntry(context.getString(R.string.bicycle).toUpperCase(),            "bicycle"));
        list.add(new LabelEntry(context.getString(R.string.dog).toUpperCase(),                "dog"));
        list.add(new LabelEntry(context.getString(R.string.cat).toUpperCase(),                "cat"));
        list.add(new LabelEntry(context.getString(R.string.keyboard).toUpperCase(),           "keyboard"));
        list.add(new LabelEntry(context.getString(R.string.bench).toUpperCase(),              "bench"));
        list.add(new LabelEntry(context.getString(R.string.laptop).toUpperCase(),             "laptop"));
        list.add(new LabelEntry(context.getString(R.string.bed).toUpperCase(),                "bed"));
        list.add(new LabelEntry(context.getString(R.string.knife).toUpperCase(),              "knife"));
        list.add(new LabelEntry(context.getString(R.string.backpack).toUpperCase(),           "backpack"));
        list.add(new LabelEntry(context.getString(R.string.couch).toUpperCase(),              "couch"));
        list.add(new LabelEntry(context.getString(R.string.watch).toUpperCase(),              "watch"));
        list.add(new LabelEntry(context.getString(R.string.bus).toUpperCase(),                "bus"));
        list.add(new LabelEntry(context.getString(R.string.monitor_tv).toUpperCase(),         "monitor_tv"));
        list.add(new LabelEntry(context.getString(R.string.truck).toUpperCase(),              "truck"));
        list.add(new LabelEntry(context.getString(R.string.motorcycle).toUpperCase(),         "motorcycle"));
        list.add(new LabelEntry(context.getString(R.string.chair).toUpperCase(),              "chair"));
        list.add(new LabelEntry(context.getString(R.string.bottle).toUpperCase(),             "bottle"));
        list.add(new LabelEntry(context.getString(R.string.fork).toUpperCase(),               "fork"));
        list.add(new LabelEntry(context.getString(R.string.wine_glass).toUpperCase(),         "wine_glass"));
        list.add(new LabelEntry(context.getString(R.string.train).toUpperCase(),              "train"));
        list.add(new LabelEntry(context.getString(R.string.plate).toUpperCase(),              "plate"));
        list.add(new LabelEntry(context.getString(R.string.wild_bird).toUpperCase(),          "wild_bird"));
        list.add(new LabelEntry(context.getString(R.string.sink).toUpperCase(),               "sink"));
        list.add(new LabelEntry(context.getString(R.string.traffic_light).toUpperCase(),      "traffic_light"));
        list.add(new LabelEntry(context.getString(R.string.spoon).toUpperCase(),              "spoon"));
        list.add(new LabelEntry(context.getString(R.string.microwave).toUpperCase(),          "microwave"));
        list.add(new LabelEntry(context.getString(R.string.refrigerator).toUpperCase(),       "refrigerator"));
        list.add(new LabelEntry(context.getString(R.string.remote).toUpperCase(),             "remote"));
        list.add(new LabelEntry(context.getString(R.string.toaster).toUpperCase(),            "toaster"));
        list.add(new LabelEntry(context.getString(R.string.toilet).toUpperCase(),             "toilet"));
        list.add(new LabelEntry(context.getString(R.string.oven).toUpperCase(),               "oven"));
        list.add(new LabelEntry(context.getString(R.string.mouse).toUpperCase(),              "mouse"));
        return list;
    }
}
