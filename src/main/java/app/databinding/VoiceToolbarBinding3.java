package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;

/**
 * Toolbar binding that holds a NuguButton voice control and has no data variables.
 */
public final class VoiceToolbarBinding3 extends ToolbarBaseBinding {
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.ViewId.alToolbar, 2);
        viewIndexMap.put(R.ViewId.toolbar, 3);
        viewIndexMap.put(R.ViewId.ivVoice, 4);
    }

    public long dirtyFlags = -1L;

    public VoiceToolbarBinding3(View root) {
        // 5 is one more than the highest slot, ivVoice at 4.
        this(root, o2.h_2.k(root, 5, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private VoiceToolbarBinding3(View root, Object[] realizedBindings) {
        // Slot 2 (alToolbar) is looked up but no field keeps it.
        super(root, (NuguButton) realizedBindings[4], (ConstraintLayout) realizedBindings[0],
                (Toolbar) realizedBindings[3]);

        // Included layout, bound only when present.
        Object includedView = realizedBindings[1];
        if (includedView != null) {
            d4.ViewAccessibility.applyTo((View) includedView);
        }

        rootLayout.setTag(null);

        root.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            // Nonzero, so i() stays true until g() runs once.
            dirtyFlags = 0b1L;
        }
        n();
    }

    @Override
    public final boolean q(int localFieldId, androidx.lifecycle.r0_2 liveData) {
        boolean foundValue = true;
        return foundValue;
    }

    @Override
    public final void g() {
        // No data is bound, so this only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
