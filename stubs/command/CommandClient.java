// Stand-in for the NUGU voice SDK (not served): the listener of the directives that the platform
// sends to the app's play.
package command;

import directive.CommandMessage;

public interface CommandClient {
    interface Listener {
        /** A directive for the app's play. */
        void onCommand(CommandMessage message);

        void onSent(CommandMessage message);

        void onReceived(CommandMessage message);

        void onFailed(CommandMessage message, String extraData);

        /** A play-stack control directive (its payload names the play under evleVoControl). */
        void onEvleVoControl(CommandMessage message);
    }
}
