/*
 * Shows a mixed list of section headers and rows in a RecyclerView. getItemViewType gives 0 to
 * TextModel items and 1 to anything else, onCreateViewHolder inflates the section or row layout
 * for that type, and onBindViewHolder casts the holder to match the item's class before setting
 * its title. The adapter keeps the caller's list object itself, so the caller must notify the
 * adapter when it changes that list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.SimpleLabelModel;
import app.model.TextModel;

import android.view.LayoutInflater;

import tuat.kr.sullivan.R;

public final class AirlineAdapter extends RecyclerView.Adapter<AirlineAdapter.BaseViewHolder> implements ItemTypeProvider {
    /**
     * Expected to hold TextModel headers and SimpleLabelModel rows; an item of any other class
     * gets a row holder but is left unbound.
     */
    public final List<Object> items;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        protected BaseViewHolder(View view) {
            super(view);
        }
    }

    public static final class RowViewHolder extends BaseViewHolder {
        public final View divider;
        public final TextView title;

        public RowViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tvTitle);
            this.divider = view.findViewById(R.id.vLine);
        }
    }

    public static final class SectionViewHolder extends BaseViewHolder {
        public final TextView title;

        public SectionViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tvSection);
        }
    }

    public AirlineAdapter(ArrayList list) {
        this.items = list;
    }

    @Override
    public int getItemViewType(int i) {
        // XOR with true negates the instanceof test, so a TextModel gives 0 (section) and every
        // other item gives 1 (row).
        return this.items.get(i) instanceof TextModel ^true ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public AirlineAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 1 gets the row layout; any other value, in practice 0, gets the section
        // layout.
        if (i == 1) {
            return new AirlineAdapter.RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_airline_row, viewGroup, false));
        } else {
            return new AirlineAdapter.SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_airline_section, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(AirlineAdapter.BaseViewHolder baseViewHolder, int i) {
        try {
            Object item = this.items.get(i);
            // These casts rely on getItemViewType having paired each item class with its holder
            // class; a mismatch throws ClassCastException, which the outer catch absorbs.
            if (item instanceof TextModel) {
                ((AirlineAdapter.SectionViewHolder)baseViewHolder).title.setText((CharSequence)((TextModel)item).text);
            } else if (item instanceof SimpleLabelModel) {
                ((AirlineAdapter.RowViewHolder)baseViewHolder).title.setText((CharSequence)((SimpleLabelModel)item).label);
                AirlineAdapter.RowViewHolder rowViewHolder = (AirlineAdapter.RowViewHolder)baseViewHolder;
                View divider = rowViewHolder.divider;
                int visibility;
                // hide the divider above the next section header
                if (i < this.items.size() - 1 && this.items.get(i+1) instanceof TextModel) {
                    // 8 is View.GONE and 0 is View.VISIBLE; both cases are set explicitly because
                    // holders are recycled between rows.
                    visibility = 8;
                } else {
                    visibility = 0;
                }

                divider.setVisibility(visibility);
            }
        } catch (Exception e) {
            // Any bind failure is discarded, and the holder keeps whatever it showed before.
            String.valueOf(e);
        }

    }
}
