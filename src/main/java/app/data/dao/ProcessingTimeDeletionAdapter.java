package app.data.dao;

import entity.TimeInfo;

/**
 * Deletes the one PROCESSING_TIME row matched by its `_id` alone.
 */
public final class ProcessingTimeDeletionAdapter extends v3.e_2<TimeInfo> {
    protected ProcessingTimeDeletionAdapter() {
        super(null);
    }

    @Override
    public String b() {
        return "DELETE FROM `PROCESSING_TIME` WHERE `_id` = ?";
    }
}
