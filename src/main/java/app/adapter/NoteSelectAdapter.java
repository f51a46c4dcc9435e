/*
 * Shows notes from a LiveData list as checkable rows. Which notes are checked is tracked by note
 * id in a SparseBooleanArray, so checks survive row recycling and list rebuilds. The constructor
 * registers a NoteListObserver on the LiveData for the given lifecycle owner, and row counts come
 * from getValue(), so a null value means zero rows. Taps on a row or its checkbox go to a static
 * listener, and each checkbox also gets a NoteCheckListener. selectedPosition marks one
 * highlighted row, and selectAll fills or clears the checked set and redraws.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.CheckableItemBinding;
import app.dispatch3.NoteSelectListener;
import model.CheckableItemModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class NoteSelectAdapter extends RecyclerView.Adapter {

    /**
     * Carries no methods, but selectAll casts the callback to NoteActivity, so any callback that
     * is set must be a NoteActivity.
     */
    public interface NoteSelectCallback {}

    public static ItemClickListener listener = null;
    public final LiveData<List<CheckableItemModel>> notes;
    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition;
    public Context context;
    public NoteSelectCallback callback;
    /**
     * Keyed by note id rather than row position, so deleting or reordering notes keeps each note's
     * check.
     */
    public SparseBooleanArray checkedStates;

    public static final class NoteSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckableItemBinding binding;

        public NoteSelectViewHolder(View view) {
            super(view);
            binding = (CheckableItemBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
            binding.layout.setOnClickListener(this);
            binding.cbBox.setOnClickListener(this);
            // announce the title as a button
            NoteButtonRoleDelegate delegate = new NoteButtonRoleDelegate();
            binding.tvTitle.setAccessibilityDelegate(delegate);
        }

        @Override
        public void onClick(View view) {
            NoteSelectAdapter.listener.onItemClick(view, getAdapterPosition());
        }
    }

    public NoteSelectAdapter(LifecycleOwner owner, Context mContext, LiveData mNotes,
                             NoteSelectListener listener) {
        context = mContext;
        notes = mNotes;
        checkedStates = new SparseBooleanArray();
        NoteSelectAdapter.listener = listener;
        selectedPosition = -1;
        // Observation starts here, so the owner's lifecycle governs updates from the first moment
        // the adapter exists.
        this.notes.observe(owner, new NoteListObserver(this));
    }

    @Override
    public final int getItemCount() {
        return notes.getValue() != null ? notes.getValue().size() : 0;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            if (context != null) {
                context = null;
            }
        } catch (Exception e) {
            e.toString();
        }
        super.finalize();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NoteSelectViewHolder viewHolder = (NoteSelectViewHolder) holder;
        try {
            CheckableItemModel item = notes.getValue().get(i);
            viewHolder.binding.setItem(item);
            // The note id travels with the checkbox as its tag, so the id can be read from the
            // checkbox view alone.
            viewHolder.binding.cbBox.setTag(item.id);
            // The listener is attached before setChecked, so restoring the stored state fires it
            // whenever the recycled checkbox's state differs. An id with no entry reads as false.
            viewHolder.binding.cbBox.setOnCheckedChangeListener(new NoteCheckListener(this));
            // 리스트 다시 생성(지울때 selectedStates update) or 역스크롤에 의해 새 row 생성시 화면에 있는 note 번호에 대해 선택 유지 - boolean 배열
            viewHolder.binding.cbBox.setChecked(checkedStates.get(item.id));
            // accessibility 지원
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                viewHolder.binding.cbBox.setTooltipText(item.title);
            } else {
                viewHolder.binding.cbBox.setContentDescription(item.title);
            }
            // draw row selected
            boolean selected = (selectedPosition == i);
            viewHolder.binding.firstLayout.setBackgroundResource(
                selected ? R.drawable.bg_menu_selected : R.drawable.bg_menu_non_selected);

            viewHolder.binding.tvDate
                .setTextColor(ContextCompat.getColor(
                    context, selected ? R.color.colorPrimary : R.color.colorIconTint));
            viewHolder.binding.tvTitle
                .setTextColor(ContextCompat.getColor(
                    context, selected ? R.color.colorPrimary : R.color.colorSecondText));

            viewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                            final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_note_select_row, parent, false);
        return new NoteSelectViewHolder(view);
    }

    /**
     * Counts the keys stored in the array, so right after selectAll(true) it equals the number of
     * notes.
     */
    public final int getCheckedCount() {
        return checkedStates != null ? checkedStates.size() : 0;
    }

    /**
     * With true, a fresh array gets every current note id marked checked; this needs a non-null
     * list. With false, the array is replaced with an empty one. Both paths redraw and, when a
     * callback is set, update the NoteActivity title.
     */
    public final void selectAll(boolean selected) {
        if (selected) {
            checkedStates = new SparseBooleanArray();
            int size = notes.getValue().size();
            for (CheckableItemModel note : notes.getValue()) {
                checkedStates.put(note.id, true);
            }
        } else {
            checkedStates = new SparseBooleanArray();
            notifyDataSetChanged();
        }
        notifyDataSetChanged();
        if (callback != null) {
            ((NoteActivity) callback).updateTitle();
        }
    }
}
