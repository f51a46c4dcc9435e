/*
 * Declares insert, delete, lookup by key and full listing of FaceFilter records.
 */
package app.data.dao;

import java.util.ArrayList;

import model.FaceFilter;

public interface RecordDao {
    long insert(FaceFilter filter);

    void delete(FaceFilter filter);

    FaceFilter findByKey(String key);

    ArrayList<FaceFilter> findAll();
}
