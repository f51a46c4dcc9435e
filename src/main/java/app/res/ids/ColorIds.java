/*
 * Holds integer resource ids for colors as compile-time constants, which javac inlines into every
 * class that reads them.
 */
package app.res.ids;

public final class ColorIds {
    public static final int androidx_core_ripple_material_light = 2131099689;

    public static final int androidx_core_secondary_text_default_material_light = 2131099690;

    public static final int call_notification_answer_color = 2131099750;

    public static final int call_notification_decline_color = 2131099751;

    public static final int notification_action_color_filter = 2131100673;

    public static final int notification_icon_bg_color = 2131100674;
}
