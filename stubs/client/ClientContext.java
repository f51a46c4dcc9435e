// Stand-in for the voice SDK's client context (see voice.VoiceClient): a screen's provider of the page
// context that goes with what was heard.
package client;

public final class ClientContext {
    private ClientContext() {
    }

    public interface Provider {
        /** A request of the platform for the screen; true when the screen took it. */
        boolean handleRequest(String key, String text, String data);

        /** The screen's page context, as JSON. */
        String getData();
    }
}
