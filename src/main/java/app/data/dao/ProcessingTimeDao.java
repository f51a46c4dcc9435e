/*
 * Declares storage of TimeInfo records: insert, total and per-title counts, and reads of every
 * record or of one page, optionally filtered by title.
 */
package app.data.dao;

import java.util.ArrayList;

import entity.TimeInfo;

public interface ProcessingTimeDao {
    long insert(TimeInfo info);

    int countByTitle(String Title);

    ArrayList<TimeInfo> findPageByTitle(int page, String title);

    int count();

    ArrayList<TimeInfo> findPage(int nPage);

    ArrayList<TimeInfo> findAll();
}
