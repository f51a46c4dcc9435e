/*
 * Provides a shared empty list that cannot be modified; add, set or remove calls on EMPTY_LIST
 * throw UnsupportedOperationException.
 */
package app.proto.ext;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class EmptyLists {
    /**
     * Empty read-only list.
     */
    public static final List EMPTY_LIST;

    static {
        Collections.unmodifiableSet(new HashSet<>());
        EMPTY_LIST = Collections.unmodifiableList(new ArrayList<>());
    }
}
