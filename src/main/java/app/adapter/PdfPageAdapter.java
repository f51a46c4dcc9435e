/*
 * Lists one text string per row in a RecyclerView, with at most one row highlighted.
 * selectPosition moves the highlight and redraws only when the position actually changes. Each
 * bind applies the selected or unselected background and text colour, plus the shared textSize in
 * sp. The strings are bound through data binding to the i_pdf_viewer_row layout.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.databinding.LinearTextBaseBinding;
import android.view.LayoutInflater;

import tuat.kr.sullivan.R;

public final class PdfPageAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public final Context context;
    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition;
    /**
     * Size in sp used for every row, 45 by default. Rows already on screen take a new value only
     * after they are rebound.
     */
    public int textSize;

    public static final class PdfPageViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextBaseBinding binding;     // R.layout.i_pdf_viewer_row

        public PdfPageViewHolder(View view) {
            super(view);
            binding = (LinearTextBaseBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
        }
    }

    public PdfPageAdapter(Context mContext, ArrayList list) {
        textSize = 45;
        context = mContext;
        items = list;
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfPageViewHolder viewHolder = (PdfPageViewHolder) holder;
        try {
            String text = items.get(position);
            viewHolder.binding.setText(text);
            View rootLayout = viewHolder.binding.rootLayout;
            TextView textView = viewHolder.binding.textView;
            // Both the background and the colour are set on every bind, because a recycled row may
            // still carry the highlight from another position.
            rootLayout.setBackgroundResource(
                (selectedPosition == position) ? R.drawable.bg_menu_selected : R.drawable.bg_menu_non_selected);
            textView.setTextColor(ContextCompat.getColor(
                context, (selectedPosition == position) ? R.color.colorPrimary : R.color.colorOnPrimary));

            // Set on every bind so recycled rows do not keep an earlier size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);

            viewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.toString();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                            final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_pdf_viewer_row, parent, false);
        return new PdfPageViewHolder(view);
    }

    public final String getItem(int position) {
        // Returns null for a null list or a position at or past the end.
        return (items != null && position < items.size()) ? items.get(position) : null;
    }

    public final void selectPosition(int position) {
        int pos = selectedPosition;
        // An equal position is ignored, so choosing the same row again does not trigger a full
        // redraw.
        if (pos != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
