/*
 * Runs a deferred two-argument action chosen by kind; for every kind other than 0 it registers a
 * SpeakerObserver by adding it to the observers collection of a ResponseView. Because the work
 * sits in run, the add happens on whichever thread executes this runnable, not the one that built
 * it.
 */
package app.data;

import agent.ResponseView;

import version.Version;
import volume.SpeakerObserver;

public final class ObserverRegistrar implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    
    /**
     * Arguments come as kind, then first and second; in the registration branch first must be the
     * ResponseView and second the SpeakerObserver.
     */
    public ObserverRegistrar(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
        case 0:
            DatabaseDelegate databaseDelegate = (DatabaseDelegate) first;
            String str = (String) second;
            mo.j_2.e(databaseDelegate, "this$0");
            mo.j_2.e(str, "$sql");
        throw null;
        default:
            ResponseView responseView = (ResponseView) first;
            SpeakerObserver observer = (SpeakerObserver) second;
            Version version = ResponseView.VERSION;
            mo.j_2.e(responseView, "this$0");
            mo.j_2.e(observer, "$observer");
            // Both values are null-checked first; whether adding the same observer twice keeps two
            // entries depends on the type of the observers collection.
            responseView.observers.add(observer);
        break;
        }
    }
}
