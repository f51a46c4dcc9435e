/*
 * Shows GuideModel entries as rows whose item is data-bound and whose content string is rendered
 * as HTML into the tvAlias text view. Binding runs in two steps. The first sets the item and reads
 * the SDK level, and on failure it returns early so the second step never uses unset values. The
 * second chooses the HTML conversion by SDK level and applies pending bindings; the rows have no
 * click handling.
 */
package app.adapter;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.ItemBinding;
import app.model.GuideModel;

import tuat.kr.sullivan.R;

public final class HelpModeAdapter extends RecyclerView.Adapter<HelpModeAdapter.HelpModeHolder> {

    /**
     * The count reported when the list is null.
     */
    public static final int DEFAULT_VALUE = 0;
    public final List<GuideModel> items;

    public HelpModeAdapter(final ArrayList<GuideModel> items) {
        super();

        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return (items != null ? items.size() : DEFAULT_VALUE);
    }

    @Override
    public final HelpModeHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_help_mode_row, parent, false);
        return new HelpModeHolder((View)object);
    }

    @Override
    public final void onBindViewHolder(final HelpModeHolder holder, final int position) {

        ItemBinding itemBinding;
        final GuideModel model;
        final int sdk;

        try {

            model = items.get(position);
            itemBinding = holder.binding;

            itemBinding.setItem(model);
            sdk = Build.VERSION.SDK_INT;

        } catch (Exception e) {

            e.toString();
            return;
        }

        try {

            // the one-argument Html.fromHtml is used below API 24
            if (sdk < Build.VERSION_CODES.N) {

                itemBinding.tvAlias.setText(Html.fromHtml(items.get(position).content));
            } else {

                // From API 24 (N) on, the conversion goes through VersionCompat.fromHtml.
                itemBinding.tvAlias.setText(VersionCompat.fromHtml(items.get(position).content));
            }

            // Applied at once so a recycled row never shows the previous entry's data.
            itemBinding.executePendingBindings();
        } catch (Exception e) {

            e.toString();
        }
    }

    public static final class HelpModeHolder extends RecyclerView.ViewHolder {

        public final ItemBinding binding;

        public HelpModeHolder(View itemView) {
            super(itemView);

            binding = (ItemBinding) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);
        }
    }
}
