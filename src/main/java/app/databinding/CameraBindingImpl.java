/*
 * Binds a camera screen layout to a CameraViewModel, driving imageView's visibility from the
 * model's faceMode LiveData and its content description from torchOn. The constructor fills an
 * 18-slot view array through idToIndex, hands the views to CameraScreenBindingBase and schedules a
 * first pass. Setting the model via setVariable or setScannerState sets bit 0x4; LiveData changes
 * arrive in onFieldChange and set 0x1 or 0x2. dirtyFlags is shared between these callers and
 * executeBindings, always touched under the lock on this, and executeBindings takes and clears it
 * in one step before reading the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.camera.listener.CameraViewModel;
import androidx.databinding.ViewDataBinding;

public final class CameraBindingImpl extends CameraScreenBindingBase {

    /**
     * Maps layout view ids to slots 2 through 17 of the array built by mapBindings; slots 0 and 1
     * are not in this map, and the array size passed in the constructor (18) must exceed every
     * slot used here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    // bit 0: faceMode, bit 1: torchOn, bit 2: scannerState, bit 3: initial full rebind
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(tuat.kr.sullivan.R.id.clContent, 2);
        idToIndex.put(tuat.kr.sullivan.R.id.vPreview, 3);
        idToIndex.put(tuat.kr.sullivan.R.id.vGridLine, 4);
        idToIndex.put(tuat.kr.sullivan.R.id.vOverlay, 5);
        idToIndex.put(tuat.kr.sullivan.R.id.tvDisablePreview, 6);
        idToIndex.put(tuat.kr.sullivan.R.id.alToolbar, 7);
        idToIndex.put(tuat.kr.sullivan.R.id.toolbar, 8);
        idToIndex.put(tuat.kr.sullivan.R.id.llExtraFunction, 9);
        idToIndex.put(tuat.kr.sullivan.R.id.rlZoomLevel, 10);
        idToIndex.put(tuat.kr.sullivan.R.id.ivZoomOut, 11);
        idToIndex.put(tuat.kr.sullivan.R.id.sbZoomLevel, 12);
        idToIndex.put(tuat.kr.sullivan.R.id.ivZoomIn, 13);
        idToIndex.put(tuat.kr.sullivan.R.id.llCapture, 14);
        idToIndex.put(tuat.kr.sullivan.R.id.ivCapture, 15);
        idToIndex.put(tuat.kr.sullivan.R.id.rlProgress, 16);
        idToIndex.put(tuat.kr.sullivan.R.id.view_progress, 17);
    }

    public CameraBindingImpl(View root) {
        // mapBindings walks the root's view tree and fills the 18-slot array, which the private
        // constructor then unpacks.
        this(root, mapBindings(null, root, 18, null, idToIndex));
    }

    private CameraBindingImpl(View root, Object[] bindings) {
        // Each cast must match the real view type at that slot or construction throws
        // ClassCastException; slot 0 is the root ConstraintLayout and slot 1 the
        // ShapeableImageView, neither of which comes from idToIndex.
        super(root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageButton) bindings[13],
                (android.widget.ImageButton) bindings[11],
                (android.widget.RelativeLayout) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.SeekBar) bindings[12],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (tuat.kr.sullivan.view.custom.GridLinesView) bindings[4],
                (tuat.kr.sullivan.utils.mlkit.GraphicOverlay) bindings[5],
                (androidx.camera.view.PreviewView) bindings[3],
                (android.widget.ProgressBar) bindings[17]
                );
        // Clears the tags these views held so mapBindings could find them, now that they are
        // stored in fields.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);

        // Stores this binding on the root under the library's dataBinding key so it can be fetched
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Both masks tested in executeBindings (0xd and 0xe) include 0x8, so the first
                // pass applies visibility and content description even before any model is set.
                dirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter or
        // LiveData change sets a bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the scanner state, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        switch(variableId) {
        
            case 5 : {
                setScannerState((CameraViewModel) variable);
                break;
            }
            
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final void setScannerState(CameraViewModel scannerState) {
        // No null check: a null model is allowed and makes executeBindings treat both faceMode and
        // torchOn as false.
        this.scannerState = scannerState;
        
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The snapshot is read and cleared under the lock, so bits set by a setter or LiveData
        // callback after this point stay in the field for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        CameraViewModel scannerState = this.scannerState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> scannerStateFaceMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> scannerStateTorchOn = null;
        boolean scannerStateFaceModeGet = false;
        int imageViewVisibility = 0;
        java.lang.String imageViewAndroidStringTextFabMenuCameraBackImageViewAndroidStringTextFabMenuCameraFront = null;
        boolean scannerStateTorchOnGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: faceMode changed, model replaced, or first pass; for example
        // flags 0x2 (torch only) give 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (scannerState != null) {
                scannerStateFaceMode = scannerState.faceMode;
            }
            // Points observed slot 0 at the current model's faceMode LiveData, so its later
            // changes reach onFieldChange with localFieldId 0; a null argument drops the
            // observation.
            updateLiveDataRegistration(0, scannerStateFaceMode);
            // safeUnbox turns a missing LiveData or a null value into false.
            scannerStateFaceModeGet = ViewDataBinding.safeUnbox(scannerStateFaceMode != null ? scannerStateFaceMode.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(scannerStateFaceModeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            
            // GONE, not INVISIBLE, so a hidden imageView also takes no space in the layout.
            imageViewVisibility = (scannerStateFaceModeGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xe is 0x2 | 0x4 | 0x8: torchOn changed, model replaced, or first pass.
        if ((dirtyFlags & 0xeL) != 0) {
            if (scannerState != null) {
                scannerStateTorchOn = scannerState.torchOn;
            }
            // Slot 1 carries torchOn, matching case 1 in onFieldChange.
            updateLiveDataRegistration(1, scannerStateTorchOn);
            scannerStateTorchOnGet = ViewDataBinding.safeUnbox(scannerStateTorchOn != null ? scannerStateTorchOn.getValue() : null);
            
            if((dirtyFlags & 0xeL) != 0) {
                if(scannerStateTorchOnGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            
            // true selects text_fab_menu_camera_back, false (including a null model) selects
            // text_fab_menu_camera_front.
            imageViewAndroidStringTextFabMenuCameraBackImageViewAndroidStringTextFabMenuCameraFront = ((scannerStateTorchOnGet) ? this.imageView.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_back) : this.imageView.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_front));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setContentDescription is applied only when built for API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(imageViewAndroidStringTextFabMenuCameraBackImageViewAndroidStringTextFabMenuCameraFront);
            }
        }
        // Visibility is written only for faceMode-related bits; with flags 0x2 the description
        // changes while visibility is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 (the whole
        // value) counts, and returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData scannerStateFaceMode = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData scannerStateTorchOn = (androidx.lifecycle.MutableLiveData) object;
                return onChangeScannerStateTorchOn(fieldId);
            }
        }
        return false;
    }

    /**
     * Same rule as slot 0: any fieldId other than 0 is ignored, otherwise bit 0x2 is set for the
     * next pass.
     */
    public final boolean onChangeScannerStateTorchOn(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
}
