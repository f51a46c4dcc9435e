package app.data;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public abstract class AppDatabaseAdapter<T> extends SharedStatement {
    
    public AppDatabaseAdapter(
        final AppDatabase database
    ) {
        super(database);
        // Java requires super() first, so the null check can only follow it.
        mo.j_2.e(database, "database");
    }
    
}
