/*
 * Writes one TimeInfo as a PROCESSING_TIME row for ProcessingTimeDaoImpl.insert. createQuery
 * supplies the INSERT OR REPLACE statement. bind fills its five placeholders in column order from
 * the entity's id, title, runTime, localTime and serverTime.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.TimeInfo;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class ProcessingTimeInsertionAdapter extends EntityInsertionAdapter {
    public ProcessingTimeInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id. Any other id is
        // used as given, and OR REPLACE overwrites a row that already has that id.
        return "INSERT OR REPLACE INTO `PROCESSING_TIME` (`_id`,`title`,`run_time`,`local_time`,`server_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o)
    {
        // The raw Object is cast without a check, so anything other than a TimeInfo throws
        // ClassCastException.
        TimeInfo timeInfo = (TimeInfo) o;
        supportSQLiteStatement.bindLong(1,timeInfo.id);
        // Null strings are bound as SQL NULL, which the DAO reads back as null fields.
        if (timeInfo.title == null)
        {
            supportSQLiteStatement.bindNull(2);
        }
        else
        {
            supportSQLiteStatement.bindString(2,timeInfo.title);
        }
        if (timeInfo.runTime == null)
        {
            supportSQLiteStatement.bindNull(3);
        }
        else
        {
            supportSQLiteStatement.bindString(3,timeInfo.runTime);
        }
        if (timeInfo.localTime == null)
        {
            supportSQLiteStatement.bindNull(4);
        }
        else
        {
            supportSQLiteStatement.bindString(4,timeInfo.localTime);
        }
        if (timeInfo.serverTime == null)
        {
            supportSQLiteStatement.bindNull(5);
        }
        else
        {
            supportSQLiteStatement.bindString(5,timeInfo.serverTime);
        }
    }
}
