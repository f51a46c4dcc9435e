// Stand-in for the NUGU voice SDK (not served): the page context provider under the name that the
// question board's post uses; the same thing as client.ClientContext.Provider (see voice.VoiceClient).
package assistant;

import client.ClientContext;

public interface ListCallbackHost {
    interface DataCallback extends ClientContext.Provider {
        boolean onScriptResult(String key, String text, String data);

        @Override
        default boolean handleRequest(String key, String text, String data) {
            return onScriptResult(key, text, data);
        }
    }
}
