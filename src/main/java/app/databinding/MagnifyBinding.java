/*
 * Binds a_magnify in one pass: the constructor maps the nine slots the layout's ids fill, stores
 * each as a field, tags the root with this binding and requests a rebind. The dirty flags go from
 * -1 during set-up to 1 before the rebind request, and executeBindings sets them to 0;
 * hasPendingBindings reads them, so it is true from construction until the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.MagnifyView;

/**
 * Binding of a_magnify: the camera preview, the control bar (zoom out, zoom bar, zoom in, invert,
 * colour filter) and the button that brings the control bar back. No variables, so
 * executeBindings only clears the dirty flags.
 */
public final class MagnifyBinding extends ViewDataBinding {

    public static final SparseIntArray viewIndexes;

    /**
     * Slot 0, the layout's root, kept as a FrameLayout.
     */
    public final FrameLayout rootLayout;
    public final MagnifyView magnifyView;
    public final LinearLayout controls;
    public final Button zoomOutButton;
    public final SeekBar zoomProgressBar;
    public final Button zoomInButton;
    public final ToggleButton invertButton;
    public final Button filterButton;
    public final Button toggleView;

    public long dirtyFlags;

    static {
        // Slot 0 is the root; the views take slots 1 to 8.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.magnifyView, 1);
        viewIndexes.put(R.id.controls, 2);
        viewIndexes.put(R.id.zoomOutButton, 3);
        viewIndexes.put(R.id.zoomProgressBar, 4);
        viewIndexes.put(R.id.zoomInButton, 5);
        viewIndexes.put(R.id.invertButton, 6);
        viewIndexes.put(R.id.filterButton, 7);
        viewIndexes.put(R.id.toggleView, 8);
    }

    public MagnifyBinding(View rootView) {
        // Nine slots: the root plus the eight ids in viewIndexes.
        this(rootView, mapBindings(null, rootView, 9, null, viewIndexes));
    }

    private MagnifyBinding(View rootView, Object[] objects) {
        super(null, rootView, 0);
        this.rootLayout = (FrameLayout) objects[0];
        this.magnifyView = (MagnifyView) objects[1];
        this.controls = (LinearLayout) objects[2];
        this.zoomOutButton = (Button) objects[3];
        this.zoomProgressBar = (SeekBar) objects[4];
        this.zoomInButton = (Button) objects[5];
        this.invertButton = (ToggleButton) objects[6];
        this.filterButton = (Button) objects[7];
        this.toggleView = (Button) objects[8];
        this.dirtyFlags = -1L;
        // Clears the root's layout tag; the next line lets DataBindingUtil.getBinding find this
        // binding from the root.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags change under the binding's lock, as they do in executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Takes no variables: every id is reported as unknown, unlike HelpVersionBinding, which
        // reports them as taken.
        return false;
    }
}
