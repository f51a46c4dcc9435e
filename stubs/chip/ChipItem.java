// Stand-in for the NUGU voice SDK's UX kit (not served): a suggestion chip that the voice overlay
// shows, a phrase the user may say.
package chip;

public final class ChipItem {
    public enum ChipCategory {
        GENERAL
    }

    public final ChipCategory category;
    public final String text;

    public ChipItem(ChipCategory category, String text) {
        this.category = category;
        this.text = text;
    }
}
