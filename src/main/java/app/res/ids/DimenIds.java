/*
 * Holds integer resource ids for dimensions, one static constant per name, grouped as compat_
 * button and notification-icon sizes and notification_ layout sizes. The values are compile-time
 * constants, so callers that use them keep the number that was present when they were compiled.
 */
package app.res.ids;

public final class DimenIds {
    /**
     * Within the compat_ group the values are consecutive, rising by one in the order shown.
     */
    public static final int compat_button_inset_horizontal_material = 2131165276;

    public static final int compat_button_inset_vertical_material = 2131165277;

    public static final int compat_button_padding_horizontal_material = 2131165278;

    public static final int compat_button_padding_vertical_material = 2131165279;

    public static final int compat_control_corner_material = 2131165280;

    public static final int compat_notification_large_icon_max_height = 2131165281;

    public static final int compat_notification_large_icon_max_width = 2131165282;

    /**
     * Within the notification_ group the values are consecutive, rising by one in the order shown.
     */
    public static final int notification_action_icon_size = 2131166077;

    public static final int notification_action_text_size = 2131166078;

    public static final int notification_big_circle_margin = 2131166079;

    public static final int notification_content_margin_start = 2131166080;

    public static final int notification_large_icon_height = 2131166081;

    public static final int notification_large_icon_width = 2131166082;

    public static final int notification_main_column_padding_top = 2131166083;

    public static final int notification_media_narrow_margin = 2131166084;

    public static final int notification_right_icon_size = 2131166085;

    public static final int notification_right_side_padding_top = 2131166086;

    public static final int notification_small_icon_background_padding = 2131166087;

    public static final int notification_small_icon_size_as_large = 2131166088;

    public static final int notification_subtext_size = 2131166089;

    public static final int notification_top_pad = 2131166090;

    public static final int notification_top_pad_large_text = 2131166091;
}
