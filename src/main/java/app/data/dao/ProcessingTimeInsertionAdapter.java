package app.data.dao;

import entity.TimeInfo;
import tuat.kr.sullivan.data.local.db.AppDatabase;

/**
 * Binds a TimeInfo to the insert statement. Parameter positions 1 to 5 follow the order of the
 * column list.
 */
public final class ProcessingTimeInsertionAdapter extends v3.f_2 {
    public ProcessingTimeInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String b() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id replaces
        // the row with that id.
        return "INSERT OR REPLACE INTO `PROCESSING_TIME` (`_id`,`title`,`run_time`,`local_time`,`server_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(z3.f_2 supportSQLiteStatement, Object o)
    {
        TimeInfo timeInfo = (TimeInfo) o;
        supportSQLiteStatement.m0(1,timeInfo.id);
        // Null string fields are bound as SQL NULL rather than skipped, so every position is
        // always bound.
        if (timeInfo.title == null)
        {
            supportSQLiteStatement.S0(2);
        }
        else
        {
            supportSQLiteStatement.H(2,timeInfo.title);
        }
        if (timeInfo.runTime == null)
        {
            supportSQLiteStatement.S0(3);
        }
        else
        {
            supportSQLiteStatement.H(3,timeInfo.runTime);
        }
        if (timeInfo.localTime == null)
        {
            supportSQLiteStatement.S0(4);
        }
        else
        {
            supportSQLiteStatement.H(4,timeInfo.localTime);
        }
        if (timeInfo.serverTime == null)
        {
            supportSQLiteStatement.S0(5);
        }
        else
        {
            supportSQLiteStatement.H(5,timeInfo.serverTime);
        }
    }
}
