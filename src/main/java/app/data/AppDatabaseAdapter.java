/*
 * Abstract Room shared-statement base for an AppDatabase; the constructor hands the database to
 * the superclass and then rejects a null one.
 */
package app.data;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public abstract class AppDatabaseAdapter<T> extends androidx.room.SharedSQLiteStatement {
    
    public AppDatabaseAdapter(
        final AppDatabase database
    ) {
        super(database);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
    }
    
}
