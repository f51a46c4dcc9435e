package app.databinding;

import android.view.View;

import include.ViewAccessibility;

/**
 * Binds the camera screen layout. The only value it computes is ivSwap's content description,
 * which follows the model's facing value.
 */
public final class CameraBinding extends CameraScreenBaseBinding  {

    /**
     * Maps view ids to slots in the bindings array. Every slot must stay below the count of 20
     * passed in the constructor. Slots 0 to 3 are not in this table and are read by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.alToolbar, 4);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.toolbar, 5);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.vPreview, 6);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.vGridLine, 7);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.vOverlay, 8);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.llCaption, 9);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvCaption, 10);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.recyclerView, 11);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.coordinator, 12);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.llCapture, 13);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivCapture, 14);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.rlMoreContent, 15);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivGallery, 16);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivVoice, 17);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.rlProgress, 18);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.view_progress, 19);
    }

    public CameraBinding(View root) {
        // 20 is one more than the highest slot, 19. Adding a view needs a new slot here and a
        // larger count.
        this(root, o2.h_2.k(root, 20, sViewsWithIds));
    }
    private CameraBinding(View root, Object[] bindings) {
        // Argument order must match the base constructor. Each cast throws ClassCastException if
        // the view in that slot changes type.
        super(root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (tuat.kr.sullivan.utils.mlkit.GraphicOverlay) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
        );
        this.ivSwap.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // binds the included layout, if present
        if (bindings[3] != null) {
            ViewAccessibility.bind((View) bindings[3]);
        }
        this.ivVideo.setTag(null);
        root.setTag(q2.a_2.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 falls under the 0x7 mask in g(), so the first pass sets the description
                // even before any model is given.
                mDirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int variableId, androidx.lifecycle.r0_2 variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. A value for id 5 that is not a CameraItem throws
        // ClassCastException.
        if (5 == variableId) {
            setModel((viewmodel.CameraItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(viewmodel.CameraItem Model) {
        // The field is written before the dirty bit is set, so a pass started by this call reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        f(5);
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 of local field 0 sets bit 0x1. Any other change returns false and
                // leaves the flags alone.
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
    public final void g() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.CameraItem model = mModel;
        androidx.lifecycle.x_2<java.lang.Boolean> modelFacing = null;
        boolean modelFacingBoolean = false;
        java.lang.String ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.facing
                    modelFacing = model.facing;
                }
            // This still runs when the model is null, passing null.
            r(0, modelFacing);


            // read model.facing.getValue(), a missing value counting as false
            modelFacingBoolean = o2.h_2.o(modelFacing != null ? modelFacing.d() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelFacingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // For example, facing true gives the camera back string, while false or unset gives
            // the camera front string.
            ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString = ((modelFacingBoolean) ? ivSwap.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_back) : ivSwap.getResources().getString(tuat.kr.sullivan.R.string.text_fab_menu_camera_front));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (o2.h_2.A >= 4) {
                this.ivSwap.setContentDescription(ModelFacingIvSwapAndroidStringTextFabMenuCameraFrontModelFacingIvSwapAndroidStringTextFabMenuCameraBackString);
            }
        }
    }
    /**
     * Field initializers run after super returns, so the constructor body replaces this all-ones
     * value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
