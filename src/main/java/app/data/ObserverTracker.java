/*
 * Holds a database reference and a set of androidx.lifecycle.u_2 objects that starts empty; the
 * constructor rejects a null database before storing it.
 */
package app.data;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ObserverTracker {
    
    public final BaseDatabase database;
    public final Set<androidx.lifecycle.u_2<?>> observers;
    
    public ObserverTracker(
        final BaseDatabase database
    ) {
        mo.j_2.e(database, "database");
        this.database = database;
        // Backing the set with an IdentityHashMap makes membership go by reference: two distinct
        // objects equal by equals() are both kept, while the same object added twice is stored
        // once.
        Set<androidx.lifecycle.u_2<?>> set = Collections.newSetFromMap(new IdentityHashMap<>());
        mo.j_2.d(set, "newSetFromMap(IdentityHashMap())");
        this.observers = set;
    }
    
}
