/*
 * Fixed Android resource ids for two context-menu dimension values.
 */
package resources;

public final class BrowserActionsDimens {
    public static final int browser_actions_context_menu_max_width = 0x7f070054;
    public static final int browser_actions_context_menu_min_padding = 0x7f070055;
}
