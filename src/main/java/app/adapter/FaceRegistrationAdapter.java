/*
 * Shows image files as thumbnail rows and reports taps on a row to a listener. Each bind loads the
 * file at that position through Glide into the row's image and gives the image a numbered spoken
 * description. FaceRegistrationHolder wires the tap on the row's root layout and makes the image
 * announce itself as a button. The listener is a static field, so the rows of every instance
 * report to the listener of the most recently constructed adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.databinding.PhotoBindingBase;
import appliances.HomeAppliancesListener;
import android.view.LayoutInflater;

import tuat.kr.sullivan.R;

public final class FaceRegistrationAdapter extends RecyclerView.Adapter<FaceRegistrationAdapter.FaceRegistrationHolder> {

    public static ItemClickListener clickListener;
    /**
     * Used for the Glide requests and for the description string, so it has to stay usable for as
     * long as rows are bound.
     */
    public final Context context;
    public final List<File> files;

    public FaceRegistrationAdapter(final Context context, final ArrayList<File> files, final HomeAppliancesListener listener) {
        super();

        this.context = context;
        this.files = files;
        clickListener = listener;
    }

    @Override
    public final int getItemCount() {
        return (files != null ? files.size() : 0);
    }

    @Override
    public final FaceRegistrationHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_face_registration_row, parent, false);
        return new FaceRegistrationHolder((View)object);
    }

    @Override
    public final void onBindViewHolder(final FaceRegistrationHolder holder, final int position) {

        try {

            final File file = files.get(position);
            // thumbnail limited to 256x256
            Glide.with(context).load(file).placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round).apply(new RequestOptions().override(256, 256)).into(holder.binding.ivPhoto);
            // The launcher icon shows while the file loads and also when loading fails. The
            // description gets position + 1 as its argument, so the first row, at position 0, is
            // counted as 1.
            holder.binding.ivPhoto.setContentDescription(context.getString(R.string.text_face_count, (position + 1)));
            // Applies pending bindings at once, so a recycled row does not keep the previous
            // file's state.
            holder.binding.executePendingBindings();

        } catch (Exception e) {

            e.toString();
        }
    }

    public static final class FaceRegistrationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final PhotoBindingBase binding;

        public FaceRegistrationHolder(View itemView) {
            super(itemView);

            binding = (PhotoBindingBase) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);

            binding.rootLayout.setOnClickListener(this);
            FaceRegistrationDelegate delegate = new FaceRegistrationDelegate();
            binding.ivPhoto.setAccessibilityDelegate(delegate);
        }

        @Override
        public void onClick(View v) {

            // Passes the row's current adapter position, which can be RecyclerView.NO_POSITION
            // (-1) for a row being removed.
            clickListener.onItemClick(v, getAdapterPosition());
        }

        private static final class FaceRegistrationDelegate extends View.AccessibilityDelegate {

            protected FaceRegistrationDelegate() {
                super();
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // TalkBack and similar services then announce the photo as a button.
                info.setClassName(Button.class.getName());
            }
        }
    }
}
