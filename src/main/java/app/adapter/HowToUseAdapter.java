/*
 * Lists how-to-use entries as rows of label text with an optional select button. Each bind sets
 * the label in bold or normal weight and indents it by the model's padding level. The select
 * button is hidden for the "ko" and "en" languages, or when hints are off. Button taps go to a
 * listener stored in a static field, so the most recently built adapter decides where taps from
 * every holder go.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.SelectableItemBaseBinding;
import app.dispatch3.HelpMenuListener;
import android.view.LayoutInflater;
import app.model.HowToUseModel;

import tuat.kr.sullivan.R;

@SuppressWarnings("unchecked")
public final class HowToUseAdapter extends RecyclerView.Adapter {

    public final String language;
    public final boolean showHint;
    public final List<HowToUseModel> items;
    public final Context context;

    /**
     * Static so HowToUseViewHolder can reach it without an adapter reference; each constructor
     * call replaces it.
     */
    public static ItemClickListener listener;

    public HowToUseAdapter(Context context, List<HowToUseModel> items, String language, boolean showHint, HelpMenuListener onItemClickListener) {
        this.context = context;
        this.items = items;
        this.language = language;
        this.showHint = showHint;
        HowToUseAdapter.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HowToUseViewHolder itemHolder = (HowToUseViewHolder) holder;

        try {
            HowToUseModel item = items.get(position);

            itemHolder.binding.setItem(item);

            // Typeface.create keeps the current family and only switches the style, so a reused
            // row can go back to normal after being bold.
            itemHolder.binding.tvLabel.setTypeface(Typeface.create(itemHolder.binding.tvLabel.getTypeface(), (item.isBold() ? Typeface.BOLD : Typeface.NORMAL)));

            // Indentation is 16 dp per padding level, converted to pixels: level 2 on a density-2
            // screen gives 32 dp, or 64 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (16 * item.getPadding()), context.getResources().getDisplayMetrics());
            itemHolder.binding.tvLabel.setPadding(padding, 0, 0, 0);
            int visible = View.VISIBLE;
            if (language.equals("ko") || language.equals("en") || !showHint)
                visible = View.GONE;
            itemHolder.binding.btnSelect.setVisibility(visible);
            itemHolder.binding.executePendingBindings();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_how_to_use_row, parent, false);
        return new HowToUseViewHolder(itemView);
    }

    public static final class HowToUseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final SelectableItemBaseBinding binding;

        public HowToUseViewHolder(View view) {
            super(view);
            binding = (SelectableItemBaseBinding) DataBindingUtil.bind(view);
            view.setTag(binding);
            binding.btnSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, which can differ from the
            // position it was bound at once the list has changed.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
