// Stand-in for the NUGU voice SDK (not served): a directive from the platform, its payload a JSON
// text.
package directive;

public final class CommandMessage {
    public final String payload;

    public CommandMessage(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return payload;
    }
}
