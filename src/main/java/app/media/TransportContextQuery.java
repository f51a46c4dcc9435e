/*
 * Flushes each ActionTarget it is notified with, listens for task failures, and, as a SqliteStore
 * record handler, lists the transport contexts that events refer to.
 */
package app.media;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnFailureListener;

import persistence.SqliteStore;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import util.Observer;

public final class TransportContextQuery implements Observer.ActionHandler, SqliteStore.RecordHandler, OnFailureListener {
    public TransportContextQuery(int value, ActionTarget.EventInfo eventInfo, boolean flag) {}

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).flush();
    }

    @Override
    public void onFailure(Exception e) {
        int pageIndex = PdfViewerActivity.pageIndex;
        e.toString();
    }

    @Override
    public Object apply(Object obj) {
        // The join with distinct keeps only contexts that at least one event points to, and lists
        // each one once even when many events share it. SqliteStore.read maps the rows with
        // RecordListMapper.
        return SqliteStore.read(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RecordListMapper());
    }
}
