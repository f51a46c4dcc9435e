/*
 * Shows license entries as rows with a data-bound detail and a body text; detailed entries load
 * their body from an app asset. readAssetText reads one asset into a single string, and
 * onBindViewHolder calls it each time it binds a detailed entry. After filling the row, the bind
 * hides the divider under the last row. The constructor refuses a null list with a
 * NullPointerException.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.TextPairBinding;
import app.model.LicenseModel;

import tuat.kr.sullivan.R;

public final class LicenseAdapter extends RecyclerView.Adapter<LicenseAdapter.LicenseHolder> {

    public final Context context;
    public final List<LicenseModel> licenses;

    public LicenseAdapter(final Context context, final ArrayList<LicenseModel> licenses) {

        if (licenses == null) {

            throw new NullPointerException("items must not be null");
        }

        this.context = context;
        this.licenses = licenses;
    }

    /**
     * Reads the asset line by line and ends each line with a newline, so CRLF endings become plain
     * newlines and a last line without one gains one; e.g. the lines a and b give "a\nb\n". An
     * IOException, such as a missing file, returns an empty string and drops any text already
     * read.
     */
    public static String readAssetText(final AssetManager manager, final String file) {

        final StringBuffer buffer = new StringBuffer();

        // The reader decodes with the platform default charset, and the try-with-resources block
        // closes it.
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(manager.open(file)))) {
            String line;

            while ((line = reader.readLine()) != null) {

                buffer.append(line + "\n");
            }

            reader.close();

        } catch (IOException e) {

            e.toString();
            return "";
        }

        return buffer.toString();
    }

    @Override
    public final int getItemCount() {
        return (licenses != null ? licenses.size() : 0);
    }

    @Override
    public final LicenseHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_help_license_row, parent, false);
        return new LicenseHolder((View)object);
    }

    @Override
    public final void onBindViewHolder(final LicenseHolder holder, final int position) {

        TextPairBinding textPairBinding;
        String content;

        try {

            final LicenseModel license = licenses.get(position);
            textPairBinding = holder.binding;

            textPairBinding.setDetail(license);
            content = license.content;
            // detailed entries name an asset file whose text is shown
            content = (!license.isDetailed ? content : readAssetText(context.getAssets(), content));

            textPairBinding.tvTextA.setText(content);
            // The divider is hidden on the last row only; with five licenses, that is position 4.
            textPairBinding.cutline.setVisibility((position == (licenses.size() - 1)) ? View.GONE : View.VISIBLE);
            textPairBinding.executePendingBindings();

        } catch (Exception e) {

            e.toString();
        }
    }

    public static final class LicenseHolder extends RecyclerView.ViewHolder {

        public final TextPairBinding binding;

        public LicenseHolder(View itemView) {
            super(itemView);

            binding = (TextPairBinding) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);
        }
    }
}
