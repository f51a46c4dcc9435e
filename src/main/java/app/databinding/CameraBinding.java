/*
 * Binds a camera screen layout and keeps the swap button's content description in step with a
 * FaceRegistrationPresenter's isFrontCamera LiveData. The public constructor gathers views into an
 * array with mapBindings, and the private one hands them to the base class and seeds the dirty
 * flags. setViewModel and LiveData changes set bits under a lock and lead to a rebind.
 * executeBindings then snapshots the bits, re-registers the LiveData and picks one of two strings.
 */
package app.databinding;

import android.view.View;

import app.accessibility.ViewAccessibility;

public final class CameraBinding extends CameraScreenBaseBinding  {

    /**
     * Maps view ids to slots 4 to 21 of the bindings array. Slots 0 to 3 have no entry here, and
     * the constructor null-checks slot 3 before using it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.id.alToolbar, 4);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.toolbar, 5);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.vPreview, 6);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.vGridLine, 7);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.vOverlay, 8);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.llCaption, 9);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvCaption, 10);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.recyclerView, 11);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.coordinator, 12);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.llCapture, 13);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivCapture, 14);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlMoreContent, 15);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivGallery, 16);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivVoice, 17);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlProgress, 18);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.view_progress, 19);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivSwap, 20);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivVideo, 21);
    }

    public CameraBinding(View root) {
        // 22 is the array size, one past the highest slot, 21, in sViewsWithIds.
        this(root, mapBindings(null, root, 22, null, sViewsWithIds));
    }
    private CameraBinding(View root, Object[] bindings) {
        super(root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (tuat.kr.sullivan.utils.mlkit.GraphicOverlay) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
        );
        this.ivSwap = (android.widget.ImageView) bindings[20];
        this.ivVideo = (android.widget.ImageView) bindings[21];
        this.loadingLayout = (View) bindings[18];
        // Slot 19 is the view_progress view, so loadingOverlay, overlayView and the ProgressBar
        // passed to the base class all refer to one object.
        this.loadingOverlay = (View) bindings[19];
        this.overlayView = this.loadingOverlay;
        this.ivSwap.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // binds the included layout, if present
        if (bindings[3] != null) {
            ViewAccessibility.markAccessibilityRoot((View) bindings[3]);
        }
        this.ivVideo.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can look the binding up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 falls under the 0x7 mask in executeBindings(), so the first pass sets the description
                // even before any model is given.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked on this, the same monitor the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts. Any other id leaves the model untouched
        // and returns false.
        if (5 == variableId) {
            setViewModel((faceregistration.FaceRegistrationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(faceregistration.FaceRegistrationPresenter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies under the 0x7 mask, so the next pass rereads isFrontCamera from the new
            // model. A null model is read as false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFrontCamera LiveData registered in executeBindings. A value
        // change (fieldId 0) sets bit 0x1, which the 0x7 mask also covers, and returning true
        // reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        faceregistration.FaceRegistrationPresenter model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFacing = null;
        boolean modelFacingBoolean = false;
        java.lang.String ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.facing
                    modelFacing = model.isFrontCamera;
                }
            // Runs on every pass that reads the model, so replacing the model moves the observer
            // to the new LiveData. With a null model, null is registered in slot 0.
            updateLiveDataRegistration(0, modelFacing);


            // read model.facing.getValue(), a missing value counting as false
            modelFacingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelFacing != null ? modelFacing.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelFacingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: isFrontCamera holding true yields the text_fab_menu_camera_back string,
            // while false, null or no model yields text_fab_menu_camera_front. The text comes from
            // ivSwap's resources.
            ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString = ((modelFacingBoolean) ? ivSwap.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_back) : ivSwap.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_front));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivSwap.setContentDescription(ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString);
            }
        }
    }
    /**
     * Starts as all ones, but the constructor body replaces it with 0x4, because field
     * initializers run right after super returns and before the rest of the body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
