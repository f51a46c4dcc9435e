/*
 * Implements the TimeInfo storage on the PROCESSING_TIME table with hand-written Room SQL. The
 * three list queries share one mapping: they resolve the column indexes once, then turn each row
 * into a TimeInfo, keeping NULL text columns as null. Paged queries return rows newest first
 * (highest _id), 20 per page; findAll returns rows in ascending _id order. Each method asserts
 * that it is off the main thread. Each query method closes its cursor and releases its pooled
 * query in a finally block.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;

import entity.TimeInfo;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class ProcessingTimeDaoImpl implements ProcessingTimeDao {
    public final RoomDatabase __db;

    /**
     * Used only by insert. The deletion adapter built in the constructor is not stored.
     */
    public final ProcessingTimeInsertionAdapter insertionAdapter;

    public ProcessingTimeDaoImpl(AppDatabase roomDatabase)
    {
        this.__db = roomDatabase;
        this.insertionAdapter = new ProcessingTimeInsertionAdapter(roomDatabase);
        new ProcessingTimeDeletionAdapter(roomDatabase);
    }

    @Override
    public ArrayList<TimeInfo> findPage(int i)
    {
        // The offset is computed in SQL as page number times page size. With i = 2 the query
        // becomes LIMIT 20 OFFSET 2*20: it skips 40 rows and returns rows 41 to 60 in descending
        // _id order. Pages therefore start at 0.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PROCESSING_TIME ORDER BY _id DESC LIMIT ? OFFSET ? * ?", 3);
        // The page size is bound twice, as LIMIT (slot 1) and as the OFFSET multiplier (slot 3).
        // Both slots must hold the same value, or pages overlap or leave gaps.
        long j = (long) 20;
        roomSQLiteQuery.bindLong(1, j);
        roomSQLiteQuery.bindLong(2,(long) i);
        roomSQLiteQuery.bindLong(3,j);
        this.__db.assertNotMainThread();
        TimeInfo timeInfo;
        Cursor cursor2 = DBUtil.query(this.__db, roomSQLiteQuery, false);
        try
        {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "_id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
            int runTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "run_time");
            int localTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "local_time");
            int serverTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "server_time");
            // getCount only presizes the list. moveToNext starts before the first row and visits
            // each row once, so an empty table gives an empty list, never null.
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(idColumn);
                if (cursor2.isNull(titleColumn)){
                    timeInfo.title       = null;
                }else{
                    timeInfo.title       = cursor2.getString(titleColumn);
                }
                if (cursor2.isNull(runTimeColumn)){
                    timeInfo.runTime     = null;
                }else{
                    timeInfo.runTime     = cursor2.getString(runTimeColumn);
                }
                if (cursor2.isNull(localTimeColumn)){
                    timeInfo.localTime   = null;
                }else{
                    timeInfo.localTime   = cursor2.getString(localTimeColumn);
                }
                if (cursor2.isNull(serverTimeColumn)){
                    timeInfo.serverTime  = null;
                }else{
                    timeInfo.serverTime  = cursor2.getString(serverTimeColumn);
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public ArrayList<TimeInfo> findAll()
    {
        // The query has no arguments, so zero bind slots are acquired.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PROCESSING_TIME ORDER BY _id ASC", 0);
        this.__db.assertNotMainThread();
        TimeInfo timeInfo;
        Cursor cursor2 = DBUtil.query(this.__db, roomSQLiteQuery, false);
        try
        {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "_id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
            int runTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "run_time");
            int localTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "local_time");
            int serverTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "server_time");
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(idColumn);
                if (cursor2.isNull(titleColumn)){
                    timeInfo.title       = null;
                }else{
                    timeInfo.title       = cursor2.getString(titleColumn);
                }
                if (cursor2.isNull(runTimeColumn)){
                    timeInfo.runTime     = null;
                }else{
                    timeInfo.runTime     = cursor2.getString(runTimeColumn);
                }
                if (cursor2.isNull(localTimeColumn)){
                    timeInfo.localTime   = null;
                }else{
                    timeInfo.localTime   = cursor2.getString(localTimeColumn);
                }
                if (cursor2.isNull(serverTimeColumn)){
                    timeInfo.serverTime  = null;
                }else{
                    timeInfo.serverTime  = cursor2.getString(serverTimeColumn);
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public int count()
    {
        // num stays 0 if the cursor has no row. COUNT normally yields exactly one row, and its
        // value is in column 0.
        int num = 0;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM PROCESSING_TIME", 0);
        this.__db.assertNotMainThread();
        Cursor cursor2 = DBUtil.query(this.__db, roomSQLiteQuery, false);
        try
        {
            if (cursor2.moveToFirst()){
                num = cursor2.getInt(0);
            }
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.release();
        }
        return num;
    }

    @Override
    public ArrayList<TimeInfo> findPageByTitle(int i, String str)
    {
        // d is the slot of the fourth placeholder, the page size used as the OFFSET multiplier.
        int d = 4;
        // The slots in order are title, LIMIT, page number and page size. For example, title "A"
        // with i = 1 binds to WHERE title = 'A' LIMIT 20 OFFSET 1*20, which gives the 21st to 40th
        // matching rows, newest first.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PROCESSING_TIME WHERE title = ? ORDER BY _id DESC LIMIT ? OFFSET ? * ?", 4);

        int num = 1;
        // A null title is bound as NULL. "title = NULL" matches no row, so a null title returns an
        // empty list.
        if (str == null) {
            roomSQLiteQuery.bindNull(num);
        } else {
            roomSQLiteQuery.bindString(num, str);
        }
        num = 3;
        roomSQLiteQuery.bindLong(2, 20L);
        roomSQLiteQuery.bindLong(num, (long) i);
        roomSQLiteQuery.bindLong(d,  20L);
        this.__db.assertNotMainThread();
        TimeInfo timeInfo;

        Cursor cursor2 = DBUtil.query(this.__db, roomSQLiteQuery, false);
        try
        {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "_id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
            int runTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "run_time");
            int localTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "local_time");
            int serverTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "server_time");
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(idColumn);
                if (cursor2.isNull(titleColumn)){
                    timeInfo.title       = null;
                }else{
                    timeInfo.title       = cursor2.getString(titleColumn);
                }
                if (cursor2.isNull(runTimeColumn)){
                    timeInfo.runTime     = null;
                }else{
                    timeInfo.runTime     = cursor2.getString(runTimeColumn);
                }
                if (cursor2.isNull(localTimeColumn)){
                    timeInfo.localTime   = null;
                }else{
                    timeInfo.localTime   = cursor2.getString(localTimeColumn);
                }
                if (cursor2.isNull(serverTimeColumn)){
                    timeInfo.serverTime  = null;
                }else{
                    timeInfo.serverTime  = cursor2.getString(serverTimeColumn);
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public long insert(TimeInfo timeInfo)
    {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try
        {
            // The adapter's INSERT OR REPLACE returns the row id. A TimeInfo with id 0 gets a new
            // id, and a nonzero id replaces any existing row with that id.
            long l = this.insertionAdapter.insertAndReturnId(timeInfo);
            this.__db.setTransactionSuccessful();
            return l;
        }
        finally
        {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back.
            this.__db.endTransaction();
        }
    }

    @Override
    public int countByTitle(String str)
    {
        int num = 0;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM PROCESSING_TIME WHERE title = ?", 1);
        // As in findPageByTitle, binding NULL matches no row, so a null title counts 0.
        if (str == null)
        {
            roomSQLiteQuery.bindNull(1);
        }
        else
        {
            roomSQLiteQuery.bindString(1,str);
        }
        this.__db.assertNotMainThread();
        Cursor cursor2 = DBUtil.query(this.__db, roomSQLiteQuery, false);
        try
        {
            if (cursor2.moveToFirst()){
                num = cursor2.getInt(0);
            }
            return num;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.release();
        }
    }

}
