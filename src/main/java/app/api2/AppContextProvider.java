/*
 * Holds a Context and a sessionStore of type i8.a_2, both set once in the constructor and exposed
 * as public final fields.
 */
package app.api2;

import android.content.Context;

public final class AppContextProvider implements n3.b_2.d_2 {
    public final Context appContext;
    public final i8.a_2 sessionStore;

    public AppContextProvider(Context context, i8.a_2 sessionStore) {
        this.appContext = context;
        this.sessionStore = sessionStore;
    }
}
