/*
 * Groups static helpers around a SessionHost's registry (adding an observer entry, listing
 * observers and resolving a query key) with lookups that turn integer codes into state and action
 * names. As an observer action it releases each ActionTarget. As a temp-file permission supplier,
 * every call to get throws an IOException that names the default file system.
 */
package app.media;

import camera.UseCase;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.util.List;
import java.util.Set;

import com.google.common.io.TempFileCreator;

import observer.ObserverEntry;
import session.Options;
import session.SessionHost;
import text.TextPattern;
import transform.Mapper;
import util.Observer;

public final class SessionStateNames implements Observer.ActionHandler, Mapper, TempFileCreator.JavaNioTempFileCreator.PermissionSupplier {
    public SessionStateNames(int count, long value, ActionTarget.EventInfo eventInfo) {}

    public static void addObserver(SessionHost sessionHost, ObserverEntry observerEntry) {
        // The entry goes to the registry that the host returns at the time of the call.
        sessionHost.getRegistry().add(observerEntry);
    }

    /** Builds a pattern for each argument and returns only the one for the last. */
    public static TextPattern joinPaths(String first, String second, String name) {
        new TextPattern(first);
        new TextPattern(second);
        return new TextPattern(name);
    }

    public static String actionName(int value) {
        // Code 1 gives NONE, 2 gives ADDING and 3 gives REMOVING. Anything else returns the text
        // "null".
        return value != 1 ? value != 2 ? value != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    @Override
    public Object apply(Object o) {
        // A non-List argument fails here with ClassCastException. Otherwise the method returns
        // null whatever the list holds.
        List list = (List) o;
        UseCase.Defaults defaults = UseCase.DEFAULTS;
        return null;
    }

    @Override
    public FileAttribute get() throws IOException {
        // No attribute is ever produced. The message includes the default FileSystem's string
        // form.
        throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
    }

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).release();
    }

    public static Set listObservers(SessionHost sessionHost) {
        // Returns the set exactly as the host's registry gives it.
        return sessionHost.getRegistry().observers();
    }

    public static Object resolveWith(SessionHost sessionHost, Options.QueryKey queryKey) {
        // The lookup is delegated entirely to the host's registry.
        return sessionHost.getRegistry().resolve(queryKey);
    }

    /**
     * Codes 1 through 8 run from UNINITIALIZED to RELEASED in lifecycle order; for example, 5
     * gives OPENED. Values such as 0 or 9 give the text "null".
     */
    public static String stateName(int value) {
        switch (value) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }
}
