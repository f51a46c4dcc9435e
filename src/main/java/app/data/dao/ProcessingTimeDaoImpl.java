package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;

import entity.TimeInfo;
import tuat.kr.sullivan.data.local.db.AppDatabase;

/**
 * Reads and writes PROCESSING_TIME rows. Every read closes its cursor and hands back its query in
 * a finally block, whatever happens.
 */
public final class ProcessingTimeDaoImpl implements ProcessingTimeDao {
    public final v3.o_2 __db;

    public final ProcessingTimeInsertionAdapter insertionAdapter;

    public ProcessingTimeDaoImpl(AppDatabase roomDatabase)
    {
        this.__db = roomDatabase;
        this.insertionAdapter = new ProcessingTimeInsertionAdapter(roomDatabase);
        new ProcessingTimeDeletionAdapter();
    }

    @Override
    public ArrayList<TimeInfo> findPage(int i)
    {
        // Page size is 20. Page 2 binds LIMIT 20 OFFSET 2 * 20 and gives rows 41 to 60 in
        // descending id order. Page 0 is the newest 20 rows.
        v3.q_2 roomSQLiteQuery = v3.q_2.d(3, "SELECT * FROM PROCESSING_TIME ORDER BY _id DESC LIMIT ? OFFSET ? * ?");
        // The same value fills LIMIT and the OFFSET multiplier. Changing only one of them makes
        // pages overlap or skip rows.
        long j = (long) 20;
        roomSQLiteQuery.m0(1, j);
        roomSQLiteQuery.m0(2,(long) i);
        roomSQLiteQuery.m0(3,j);
        this.__db.b();
        TimeInfo timeInfo;
        Cursor cursor2 = x3.b_2.b(this.__db, roomSQLiteQuery, false);
        try
        {
            // Columns are found by name, so the order produced by SELECT * doesn't matter.
            int num1 = x3.a_2.b(cursor2, "_id");
            int num2 = x3.a_2.b(cursor2, "title");
            int num3 = x3.a_2.b(cursor2, "run_time");
            int num4 = x3.a_2.b(cursor2, "local_time");
            int num5 = x3.a_2.b(cursor2, "server_time");
            // The list is presized to the row count. An empty table gives an empty list, never
            // null.
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(num1);
                // Each text column keeps SQL NULL as a Java null instead of an empty string.
                if (cursor2.isNull(num2)){
                    String final_str_nullable = null;
                    timeInfo.title       = final_str_nullable;
                }else{
                    String final_str = cursor2.getString(num2);
                    timeInfo.title       = final_str;
                }
                if (cursor2.isNull(num3)){
                    String final_str_nullable2 = null;
                    timeInfo.runTime     = final_str_nullable2;
                }else{
                    String final_str2 = cursor2.getString(num3);
                    timeInfo.runTime     = final_str2;
                }
                if (cursor2.isNull(num4)){
                    String final_str_nullable3 = null;
                    timeInfo.localTime   = final_str_nullable3;
                }else{
                    String final_str3 = cursor2.getString(num4);
                    timeInfo.localTime   = final_str3;
                }
                if (cursor2.isNull(num5)){
                    String final_str_nullable4 = null;
                    timeInfo.serverTime  = final_str_nullable4;
                }else{
                    String final_str4 = cursor2.getString(num5);
                    timeInfo.serverTime  = final_str4;
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.e();
        }
    }

    @Override
    public ArrayList<TimeInfo> findAll()
    {
        // Lists oldest first, unlike the paged queries, which list newest first.
        v3.q_2 roomSQLiteQuery = v3.q_2.d(0, "SELECT * FROM PROCESSING_TIME ORDER BY _id ASC");
        this.__db.b();
        TimeInfo timeInfo;
        Cursor cursor2 = x3.b_2.b(this.__db, roomSQLiteQuery, false);
        try
        {
            int num1 = x3.a_2.b(cursor2, "_id");
            int num2 = x3.a_2.b(cursor2, "title");
            int num3 = x3.a_2.b(cursor2, "run_time");
            int num4 = x3.a_2.b(cursor2, "local_time");
            int num5 = x3.a_2.b(cursor2, "server_time");
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(num1);
                if (cursor2.isNull(num2)){
                    String final_str_nullable = null;
                    timeInfo.title       = final_str_nullable;
                }else{
                    String final_str = cursor2.getString(num2);
                    timeInfo.title       = final_str;
                }
                if (cursor2.isNull(num3)){
                    String final_str_nullable2 = null;
                    timeInfo.runTime     = final_str_nullable2;
                }else{
                    String final_str2 = cursor2.getString(num3);
                    timeInfo.runTime     = final_str2;
                }
                if (cursor2.isNull(num4)){
                    String final_str_nullable3 = null;
                    timeInfo.localTime   = final_str_nullable3;
                }else{
                    String final_str3 = cursor2.getString(num4);
                    timeInfo.localTime   = final_str3;
                }
                if (cursor2.isNull(num5)){
                    String final_str_nullable4 = null;
                    timeInfo.serverTime  = final_str_nullable4;
                }else{
                    String final_str4 = cursor2.getString(num5);
                    timeInfo.serverTime  = final_str4;
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.e();
        }
    }

    @Override
    public int count()
    {
        // Stays 0 only if the cursor has no row. COUNT yields one row even for an empty table.
        int num = 0;
        v3.q_2 roomSQLiteQuery = v3.q_2.d(0, "SELECT COUNT(_id) FROM PROCESSING_TIME");
        this.__db.b();
        Cursor cursor2 = x3.b_2.b(this.__db, roomSQLiteQuery, false);
        try
        {
            if (cursor2.moveToFirst()){
                num = cursor2.getInt(0);
            }
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.e();
        }
        return num;
    }

    @Override
    public ArrayList<TimeInfo> findPageByTitle(int i, String str)
    {
        int d = 4;
        // Four placeholders: title, LIMIT, page number, and page size as the OFFSET multiplier.
        v3.q_2 roomSQLiteQuery = v3.q_2.d(4, "SELECT * FROM PROCESSING_TIME WHERE title = ? ORDER BY _id DESC LIMIT ? OFFSET ? * ?");

        int num = 1;
        // In SQL, `title = NULL` matches nothing, so a null title always gives an empty list.
        if (str == null) {
            roomSQLiteQuery.S0(num);
        } else {
            roomSQLiteQuery.H(num, str);
        }
        num = 3;
        // Positions 2 and 4 both take 20, so the offset stays a whole number of pages. Page 1
        // skips the 20 newest matching rows.
        roomSQLiteQuery.m0(2, 20L);
        roomSQLiteQuery.m0(num, (long) i);
        roomSQLiteQuery.m0(d,  20L);
        this.__db.b();
        TimeInfo timeInfo;

        Cursor cursor2 = x3.b_2.b(this.__db, roomSQLiteQuery, false);
        try
        {
            int num1 = x3.a_2.b(cursor2, "_id");
            int num2 = x3.a_2.b(cursor2, "title");
            int num3 = x3.a_2.b(cursor2, "run_time");
            int num4 = x3.a_2.b(cursor2, "local_time");
            int num5 = x3.a_2.b(cursor2, "server_time");
            ArrayList<TimeInfo> mrtimeInfo = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext())
            {
                timeInfo = new TimeInfo();
                timeInfo.id          = cursor2.getInt(num1);
                if (cursor2.isNull(num2)){
                    String final_str_nullable = null;
                    timeInfo.title       = final_str_nullable;
                }else{
                    String final_str = cursor2.getString(num2);
                    timeInfo.title       = final_str;
                }
                if (cursor2.isNull(num3)){
                    String final_str_nullable2 = null;
                    timeInfo.runTime     = final_str_nullable2;
                }else{
                    String final_str2 = cursor2.getString(num3);
                    timeInfo.runTime     = final_str2;
                }
                if (cursor2.isNull(num4)){
                    String final_str_nullable3 = null;
                    timeInfo.localTime   = final_str_nullable3;
                }else{
                    String final_str3 = cursor2.getString(num4);
                    timeInfo.localTime   = final_str3;
                }
                if (cursor2.isNull(num5)){
                    String final_str_nullable4 = null;
                    timeInfo.serverTime  = final_str_nullable4;
                }else{
                    String final_str4 = cursor2.getString(num5);
                    timeInfo.serverTime  = final_str4;
                }
                mrtimeInfo.add(timeInfo);
            }
            return mrtimeInfo;
        }
        finally
        {
            cursor2.close();
            roomSQLiteQuery.e();
        }
    }

    @Override
    public long insert(TimeInfo timeInfo)
    {
        this.__db.b();
        this.__db.c();
        try
        {
            // Returns the row id the insert produced. The finally block runs even if the insert
            // throws.
            long l = this.insertionAdapter.f(timeInfo);
            this.__db.m();
            return l;
        }
        finally
        {
            this.__db.j();
        }
    }

    @Override
    public int countByTitle(String str)
    {
        int num = 0;
        v3.q_2 roomSQLiteQuery = v3.q_2.d(1, "SELECT COUNT(_id) FROM PROCESSING_TIME WHERE title = ?");
        // A null title always counts 0, since `title = NULL` matches no row.
        if (str == null)
        {
            roomSQLiteQuery.S0(1);
        }
        else
        {
            roomSQLiteQuery.H(1,str);
        }
        this.__db.b();
        Cursor cursor2 = x3.b_2.b(this.__db, roomSQLiteQuery, false);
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
            roomSQLiteQuery.e();
        }
    }

}
