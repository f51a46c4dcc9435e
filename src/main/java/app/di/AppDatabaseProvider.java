/*
 * Opens the Room database file sullivanDB.db with the Context from the injected provider. It
 * registers the module's eight single-step migrations, which cover versions 1 through 9.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class AppDatabaseProvider
implements app.inject.Lazy {

    public final DatabaseModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public AppDatabaseProvider(DatabaseModule module, javax.inject.Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        RoomDatabase.Builder<AppDatabase> databaseBuilder =
                Room.databaseBuilder(context, AppDatabase.class, "sullivanDB.db");
        // Each migration covers one version step and Room chains them, so leaving a step out would
        // leave no upgrade path across it.
        Migration[] migrations = new Migration[]{
                module.migration1To2, module.migration2To3, module.migration3To4, module.migration4To5,
                module.migration5To6, module.migration6To7, module.migration7To8, module.migration8To9
        };
        databaseBuilder.addMigrations(migrations);
        // This lets DAO calls run on the UI thread without Room's main-thread check throwing.
        databaseBuilder.allowMainThreadQueries();
        return (AppDatabase) databaseBuilder.build();
    }
}
