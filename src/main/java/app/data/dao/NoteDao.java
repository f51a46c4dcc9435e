/*
 * Declares note storage: an observable list of all notes, insert, delete, lookups by content or
 * id, and an update of title, content and cdt by id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.CheckableItemModel;

public interface NoteDao {
    LiveData<List<CheckableItemModel>> getAllNotes();

    long insert(CheckableItemModel memoModel);

    CheckableItemModel findByContent(String content);

    int delete(CheckableItemModel noteModels);

    CheckableItemModel findById(long id);

    int updateNote(int id, String title, String content, String cdt);
}
