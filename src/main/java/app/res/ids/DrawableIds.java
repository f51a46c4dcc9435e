/*
 * Holds integer resource ids for drawables as compile-time constants, one per name. The call icons
 * come in answer, video and decline forms, each with a _low companion, and the rest name
 * notification backgrounds.
 */
package app.res.ids;

public final class DrawableIds {
    /**
     * Values in this call-icon group rise by one in the order shown.
     */
    public static final int ic_call_answer = 2131231024;

    public static final int ic_call_answer_low = 2131231025;

    public static final int ic_call_answer_video = 2131231026;

    public static final int ic_call_answer_video_low = 2131231027;

    public static final int ic_call_decline = 2131231028;

    public static final int ic_call_decline_low = 2131231029;

    /**
     * Values from here to the end rise by one in the order shown.
     */
    public static final int notification_action_background = 2131231314;

    public static final int notification_bg = 2131231315;

    public static final int notification_bg_low = 2131231316;

    public static final int notification_bg_low_normal = 2131231317;

    public static final int notification_bg_low_pressed = 2131231318;

    public static final int notification_bg_normal = 2131231319;

    public static final int notification_bg_normal_pressed = 2131231320;

    public static final int notification_icon_background = 2131231321;

    public static final int notification_oversize_large_icon_bg = 2131231322;

    public static final int notification_template_icon_bg = 2131231323;

    public static final int notification_template_icon_low_bg = 2131231324;

    public static final int notification_tile_bg = 2131231325;

    public static final int notify_panel_notification_icon_bg = 2131231326;
}
