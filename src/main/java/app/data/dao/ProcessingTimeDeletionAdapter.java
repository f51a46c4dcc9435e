/*
 * Room deletion adapter for PROCESSING_TIME that removes the row whose _id equals the entity's id.
 * bind fills the single placeholder from TimeInfo.id, so every other field of the entity is
 * ignored.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.TimeInfo;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class ProcessingTimeDeletionAdapter extends EntityDeletionOrUpdateAdapter<TimeInfo> {
    protected ProcessingTimeDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `PROCESSING_TIME` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TimeInfo entity) {
        statement.bindLong(1, entity.id);
    }
}
