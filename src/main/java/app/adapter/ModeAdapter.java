/*
 * Lists ModeModel entries and switches row behaviour between normal and edit mode, driven by a
 * LiveData<Boolean>. The constructor observes that LiveData with ModeEnabledObserver, which stores
 * the value in editMode and rebinds every row. In normal mode the image gets a PressTouchListener
 * and long press is off. In edit mode the root gets a LongPressListener instead. Rows whose
 * detectType is not AI show a checkbox tagged with the mode title, which ModeCheckClickListener
 * uses to find and update the model.
 */
package app.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import app.feature.FeatureCode;

import app.databinding.ModeRowBinding;

import app.model.ModeModel;

import android.view.LayoutInflater;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

public final class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ModeViewHolder> {
    /**
     * Stays false until the observed LiveData delivers a value.
     */
    public boolean editMode = false;
    /**
     * Assigned from outside the constructor; while it is null, getItemCount reports zero rows.
     */
    public ArrayList<ModeModel> modes;
    public final Listener listener;
    public androidx.recyclerview.widget.ItemTouchHelper selectionHelper;

    public static final class ModeViewHolder extends RecyclerView.ViewHolder {
        public final ModeRowBinding binding;

        public ModeViewHolder(View view) {
            super(view);
            this.binding = (ModeRowBinding) DataBindingUtil.bind(view);
            view.setTag(this.binding);
        }
    }

    public interface Listener {
    }

    public ModeAdapter(LifecycleOwner lifecycleOwner, MutableLiveData<Boolean> liveData, ModeActivity.ModeListener modeListener) {
        this.listener = modeListener;
        liveData.observe(lifecycleOwner, new ModeEnabledObserver(this));
    }

    @Override
    public ModeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ModeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_mode_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ModeViewHolder modeViewHolder, int i) {
        try {
            ModeModel mode = this.modes.get(i);
            modeViewHolder.binding.setModeModel(mode);
            // Each branch clears the other mode's listener, because a recycled holder would
            // otherwise keep the listener from its last bind.
            if (!this.editMode) {
                modeViewHolder.binding.rootLayout.setOnLongClickListener(null);
                modeViewHolder.binding.imageView.setOnTouchListener(new PressTouchListener(this, modeViewHolder));
            } else {
                modeViewHolder.binding.imageView.setOnTouchListener(null);
                modeViewHolder.binding.rootLayout.setOnLongClickListener(new LongPressListener(this, modeViewHolder));
            }
            // AI rows keep the checkbox's space but hide it.
            if (mode.detectType == FeatureCode.AI) {
                modeViewHolder.binding.checkBox.setVisibility(View.INVISIBLE);
            } else {
                modeViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
                String title = mode.title;
                CheckBox checkBox = modeViewHolder.binding.checkBox;
                // Devices above API level 27 (O_MR1) get the title as a tooltip; older ones get it
                // as a content description.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    checkBox.setTooltipText(title);
                } else {
                    checkBox.setContentDescription(title);
                }
                // The title in the tag is the key ModeCheckClickListener passes to indexOf(new
                // ModeModel(title)) to find this row's model.
                checkBox.setTag(title);
                checkBox.setOnClickListener(new ModeCheckClickListener(this));
            }
            modeViewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<ModeModel> arrayList = this.modes;
        return arrayList == null ? 0 : arrayList.size();
    }
}
