package app.di;

import android.content.Context;

import app.data.RoomHelper;
import app.provider.ValueProvider;
import tuat.kr.sullivan.data.local.db.AppDatabase;
import app.data.o_2;

public final class AppDatabaseProvider
implements kn.b_2 {

    public final DatabaseModule module;
    public final ValueProvider<Context> contextProvider;

    public AppDatabaseProvider(DatabaseModule module, kn.d_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call starts a fresh builder on the same database file name.
        Context context = contextProvider.get();
        o_2.a_2 databaseBuilder = RoomHelper.builder(context, AppDatabase.class, "sullivanDB.db");
        // Lists every step from version 1 to version 9, in order. A new schema version must add
        // its migration here as well.
        w3.a_2[] migrations = new w3.a_2[]{
                module.migration1To2, module.migration2To3, module.migration3To4, module.migration4To5,
                module.migration5To6, module.migration6To7, module.migration7To8, module.migration8To9
        };
        databaseBuilder.a(migrations);
        databaseBuilder.j = true;
        return (AppDatabase) databaseBuilder.b();
    }
}
