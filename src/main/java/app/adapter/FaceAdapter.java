/*
 * Shows a list of SKFaceData records as data-bound rows and reports long presses on a row to a
 * listener. onCreateViewHolder inflates each row, and FaceHolder binds it, hooks the long press on
 * its container and installs an accessibility delegate on the text. onBindViewHolder then puts the
 * record at the row's position into that binding. The listener sits in a static field, so long
 * presses from the rows of every FaceAdapter go to the listener passed to the most recently
 * constructed adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import app.databinding.AbstractTextBinding;
import face.FaceListListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SKFaceData;

public final class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.FaceHolder> {

    public static ItemClickListener longClickListener;
    public final ArrayList<SKFaceData> faces;

    public FaceAdapter(final ArrayList<SKFaceData> faces, final FaceListListener listener) {

        this.faces = faces;
        longClickListener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return (faces != null ? faces.size() : 0);
    }

    @Override
    public final FaceHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final Object object = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_sk_face_row, parent, false);
        return new FaceHolder((View)object);
    }

    @Override
    public final void onBindViewHolder(final FaceHolder holder, final int position) {

        try {

            final SKFaceData post = faces.get(position);
            holder.binding.setPost(post);
            // Applies the new record right away instead of on the next frame, so a recycled row
            // never draws the previous record.
            holder.binding.executePendingBindings();

        } catch (Exception e) {

            e.toString();
        }
    }

    public static final class FaceHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public final AbstractTextBinding binding;

        public FaceHolder(View itemView) {
            super(itemView);

            FaceDelegate delegate;

            binding = (AbstractTextBinding) DataBindingUtil.bind(itemView);
            itemView.setTag(binding);


            binding.llContainer.setOnLongClickListener(this);
            delegate = new FaceDelegate(itemView);
            ViewCompat.setAccessibilityDelegate(binding.tvText, delegate);
        }

        @Override
        public final boolean onLongClick(View v) {

            // getAdapterPosition gives the row's current place in the adapter; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed, and that value is
            // passed on as is.
            longClickListener.onItemClick(v, getAdapterPosition());
            // Returning true consumes the press, so no ordinary click follows it.
            return true;
        }

        private static final class FaceDelegate extends AccessibilityDelegateCompat {

            private final View view;

            protected FaceDelegate(View v) {
                super();

                view = v;
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat action) {


                super.onInitializeAccessibilityNodeInfo(host, action);
                // With Button as the class name, accessibility services such as TalkBack announce
                // the text as a button.
                action.setClassName(Button.class.getName());
                // announce the row with the button role
                action.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", Button.class.getSimpleName());
                // The tooltip string is looked up through the row view given to the constructor;
                // that view is kept only for its Context.
                action.setTooltipText(view.getContext().getString(R.string.text_face_tooltip));
            }
        }
    }
}
