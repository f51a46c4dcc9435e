/*
 * Binds the main camera screen's drawer and menu views to a MenuViewModel held in viewState. The
 * public constructor finds the layout's views through the viewIdIndexes slot table, passes them to
 * CameraDrawerBindingBase and schedules a first full pass. Each of twenty LiveData fields of the
 * model owns one dirty bit, 0 to 19, which is set from onFieldChange when the library reports a
 * change; setViewState marks all of them at once through bit 20. executeBindings takes and clears
 * the flags under the object's lock, re-registers observers, reads only the dirty fields, and then
 * writes visibility, content descriptions and icons for just the affected views. Every access to
 * dirtyFlags in this class, apart from its initializer, happens inside synchronized(this).
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.ViewAccessibility;
import app.callbacks.MenuViewModel;
import app.model.FunctionBindModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.custom.GridLinesView;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The view fields (constraintRoot, avatarImage and the others) and the viewState field used below
 * are inherited. CameraDrawerBindingBase receives each bound view, already cast, through the super
 * call in the private constructor.
 */
public final class MainBinding extends CameraDrawerBindingBase {

    /**
     * Maps a view id to its slot in the 65-entry bindings array. Ids here use slots 17 to 64.
     * Slots 0 to 16 are not in this table and are filled by ViewDataBinding.mapBindings on its own.
     * The slot numbers must agree with the indexes read in the private constructor.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Each put ties one layout id to the slot that the constructor casts, for example
        // R.id.vPreview to slot 20, which is read as a PreviewView, and R.id.nvView to slot 64,
        // which is read as a NavigationView. A duplicate slot would make two ids compete for one
        // array entry.
        viewIdIndexes.put(R.id.root, 17);
        viewIdIndexes.put(R.id.alToolbar, 18);
        viewIdIndexes.put(R.id.toolbar, 19);
        viewIdIndexes.put(R.id.vPreview, 20);
        viewIdIndexes.put(R.id.vGridLine, 21);
        viewIdIndexes.put(R.id.vOverlay, 22);
        viewIdIndexes.put(R.id.ivCenter, 23);
        viewIdIndexes.put(R.id.tvDisablePreview, 24);
        viewIdIndexes.put(R.id.vTop, 25);
        viewIdIndexes.put(R.id.llCaption, 26);
        viewIdIndexes.put(R.id.rgCaption, 27);
        viewIdIndexes.put(R.id.rbDescription, 28);
        viewIdIndexes.put(R.id.rbOcr, 29);
        viewIdIndexes.put(R.id.rbFace, 30);
        viewIdIndexes.put(R.id.rgColorCaption, 31);
        viewIdIndexes.put(R.id.rbTypical, 32);
        viewIdIndexes.put(R.id.rbDetail, 33);
        viewIdIndexes.put(R.id.tvCaption, 34);
        viewIdIndexes.put(R.id.rlCaptionVisible, 35);
        viewIdIndexes.put(R.id.ivCaptionVisible, 36);
        viewIdIndexes.put(R.id.rlReadDetail, 37);
        viewIdIndexes.put(R.id.rlReadMoreFace, 38);
        viewIdIndexes.put(R.id.rlReadMoreText, 39);
        viewIdIndexes.put(R.id.llTime, 40);
        viewIdIndexes.put(R.id.tvTime, 41);
        viewIdIndexes.put(R.id.ivCroppedFrame, 42);
        viewIdIndexes.put(R.id.tvBusNumber, 43);
        viewIdIndexes.put(R.id.llExtraFunction, 44);
        viewIdIndexes.put(R.id.rlZoomLevel, 45);
        viewIdIndexes.put(R.id.ivZoomOut, 46);
        viewIdIndexes.put(R.id.sbZoomLevel, 47);
        viewIdIndexes.put(R.id.ivZoomIn, 48);
        viewIdIndexes.put(R.id.tbNav, 49);
        viewIdIndexes.put(R.id.llCapture, 50);
        viewIdIndexes.put(R.id.rlMoreContent1, 51);
        viewIdIndexes.put(R.id.ivPhoto, 52);
        viewIdIndexes.put(R.id.rlCapture, 53);
        viewIdIndexes.put(R.id.ivCapture, 54);
        viewIdIndexes.put(R.id.ivAutoCapture, 55);
        viewIdIndexes.put(R.id.rlMoreContent2, 56);
        viewIdIndexes.put(R.id.ivVoice, 57);
        viewIdIndexes.put(R.id.ivQna, 58);
        viewIdIndexes.put(R.id.moreRecyclerview, 59);
        viewIdIndexes.put(R.id.ivNuguInside, 60);
        viewIdIndexes.put(R.id.coordinator, 61);
        viewIdIndexes.put(R.id.rlProgress, 62);
        viewIdIndexes.put(R.id.view_progress, 63);
        viewIdIndexes.put(R.id.nvView, 64);
    }

    // Bits 0-19 mark changed LiveData fields, bit 20 a new view state, bit 21 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy under root and fills a 65-entry array, one entry per slot,
     * placing views found through viewIdIndexes at their mapped index. The first null is the
     * binding component. Entries for views it does not find stay null.
     */
    public MainBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 65, null, viewIdIndexes));
    }

    /**
     * Every cast below must match the real view class in the layout at that slot, or construction
     * fails with a ClassCastException. Slot 16 is not cast; it is handled separately below.
     */
    private MainBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[1], (DrawerLayout) bindings[0],
                (ShapeableImageView) bindings[3], (ImageView) bindings[55], (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[13],
                (ShapeableImageView) bindings[2], (ImageView) bindings[36], (ImageView) bindings[54],
                (ImageView) bindings[23], (ShapeableImageView) bindings[7], (ImageView) bindings[42],
                (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[11],
                (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[8], (ImageView) bindings[60],
                (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[9],
                (ShapeableImageView) bindings[52], (ImageView) bindings[58], (ImageView) bindings[57],
                (ImageButton) bindings[48], (ImageButton) bindings[46], (LinearLayout) bindings[26],
                (LinearLayout) bindings[44], (LinearLayout) bindings[40], (RecyclerView) bindings[59],
                (NavigationView) bindings[64], (RadioButton) bindings[28], (RadioButton) bindings[33],
                (RadioButton) bindings[30], (RadioButton) bindings[29], (RadioButton) bindings[32],
                (RadioGroup) bindings[27], (RelativeLayout) bindings[35], (RelativeLayout) bindings[62],
                (RelativeLayout) bindings[37], (RelativeLayout) bindings[38], (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[45], (ConstraintLayout) bindings[17], (SeekBar) bindings[47],
                (ShapeableImageView) bindings[14], (TabLayout) bindings[49], (Toolbar) bindings[19],
                (TextView) bindings[43], (TextView) bindings[34], (AppCompatTextView) bindings[24],
                (TextView) bindings[10], (TextView) bindings[41], (GridLinesView) bindings[21],
                (GraphicOverlay) bindings[22], (PreviewView) bindings[20], (ProgressBar) bindings[63]);

        // Clears the tags that the layout uses to mark views for mapBindings, now that the views
        // are held in fields. These include the root at slot 1 and the drawer at slot 0.
        constraintRoot.setTag(null);
        drawerLayout.setTag(null);
        avatarImage5.setTag(null);
        avatarImage.setTag(null);
        avatarImage2.setTag(null);
        avatarImage11.setTag(null);
        avatarImage7.setTag(null);
        avatarImage6.setTag(null);
        avatarImage10.setTag(null);
        avatarImage12.setTag(null);
        avatarImage8.setTag(null);
        avatarImage3.setTag(null);
        avatarImage4.setTag(null);
        avatarImage9.setTag(null);
        // Slot 16 holds an included view that is not passed to the base class. It is handed to
        // ViewAccessibility.markAccessibilityRoot only when mapBindings actually found it.
        Object includedView = bindings[16];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }

        avatarImage14.setTag(null);
        textView3.setTag(null);

        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding, so code holding only the
        // root view can reach it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Overwrites the initial -1 with only bit 21, so the first pass matches every mask in
        // executeBindings. The lock keeps this write ordered with the LiveData callbacks that also
        // set bits.
        synchronized(this) {
            dirtyFlags = 0x200000L;
        }
        // Asks the library to schedule executeBindings rather than running it here, so the first
        // binding happens after construction returns.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including bits from a LiveData change that has
     * been registered but not yet applied. No included bindings are consulted.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebinds all the variables and UI with the current view state values.
     */
    @Override
    public final void executeBindings() {
        // Copies the flags and zeroes the field inside one lock. A change that arrives while this
        // pass runs then sets a fresh bit for the next pass instead of being wiped out when the
        // pass ends.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the view model once into a local, so that a setViewState during this pass cannot
        // mix values from two models. If it is null, every boolean below becomes false and every
        // model value becomes null.
        MenuViewModel viewState = this.viewState;
        // Visibility values use the platform constants: 0 is View.VISIBLE and 8 is View.GONE. Each
        // local default is only written to a view when its own dirty mask matched, so the default
        // 0 never reaches a view by itself.
        int scDetectVisibility = 0;
        int settingVisibility = 0;
        int autoHideVisibility = 0;
        int onOffVisibility = 0;
        int detectVisibility = 0;
        int showVisibility = 0;
        int cutSaveVisibility = 0;
        int menuVisibility = 0;
        int hideVisibility = 0;
        int autoShowVisibility = 0;
        int divVisibility = 0;
        int captionFirstVisibility = 0;
        int captionSecondVisibility = 0;
        String cameraButtonText = null;
        String viewStateSortDirectionResourceString = null;
        int viewStateSortDirectionResourceIcon = 0;
        String viewStateFirstSortResourceString = null;
        int viewStateFirstSortResourceIcon = 0;
        String viewStateSecondSortResourceString = null;
        int viewStateSecondSortResourceIcon = 0;
        String viewStateThirdSortResourceString = null;
        int viewStateThirdSortResourceIcon = 0;
        String viewStateFourthSortResourceString = null;
        int viewStateFourthSortResourceIcon = 0;
        String viewStateFifthSortResourceString = null;
        int viewStateFifthSortResourceIcon = 0;

        // 0x3fffff covers bits 0 to 21, the twenty field bits plus the new-view-state and
        // full-rebind bits. A pass with no matching bit touches no view.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each guard mask is the field's own bit OR'd with bits 20 and 21. For example, after
            // only sortDirection changed, the flags are 0x1, and 0x1 & 0x300001 is nonzero, so
            // this block runs while the other nineteen blocks are skipped. After setViewState, the
            // flags are 0x100000, which matches all twenty blocks.
            if ((dirtyFlags & 0x300001L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateSortDirection = viewState != null ? viewState.sortDirection : null;
                // Re-registers the observer in local slot 0 on the current LiveData, or drops it
                // when the LiveData is null. The slot number must equal the case number in
                // onFieldChange that sets bit 0.
                updateLiveDataRegistration(0, viewStateSortDirection);
                FunctionBindModel viewStateSortDirectionValue = viewStateSortDirection != null ? viewStateSortDirection.getValue() : null;
                // With no model value, the description stays null and the icon id stays 0. Both
                // are still applied below because the mask matched.
                if (viewStateSortDirectionValue != null) {
                    viewStateSortDirectionResourceString = viewStateSortDirectionValue.resourceString;
                    viewStateSortDirectionResourceIcon = viewStateSortDirectionValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                MutableLiveData<Boolean> viewStateScDetectVisible = viewState != null ? viewState.captureGuideVisible : null;
                updateLiveDataRegistration(1, viewStateScDetectVisible);
                // safeUnbox turns a missing or null Boolean into false, so an unset value hides
                // the view with visibility 8.
                boolean scDetectVisible = ViewDataBinding.safeUnbox(viewStateScDetectVisible != null ? viewStateScDetectVisible.getValue() : null);
                dirtyFlags |= scDetectVisible ? 2147483648L : 1073741824L;
                scDetectVisibility = scDetectVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                MutableLiveData<Boolean> viewStateSettingVisible = viewState != null ? viewState.alternateGuideVisible : null;
                updateLiveDataRegistration(2, viewStateSettingVisible);
                boolean settingVisible = ViewDataBinding.safeUnbox(viewStateSettingVisible != null ? viewStateSettingVisible.getValue() : null);
                dirtyFlags |= settingVisible ? 137438953472L : 68719476736L;
                settingVisibility = settingVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateThirdSort = viewState != null ? viewState.thirdSort : null;
                updateLiveDataRegistration(3, viewStateThirdSort);
                FunctionBindModel viewStateThirdSortValue = viewStateThirdSort != null ? viewStateThirdSort.getValue() : null;
                if (viewStateThirdSortValue != null) {
                    viewStateThirdSortResourceString = viewStateThirdSortValue.resourceString;
                    viewStateThirdSortResourceIcon = viewStateThirdSortValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                MutableLiveData<Boolean> viewStateAutoHideVisible = viewState != null ? viewState.defaultGuideVisible : null;
                updateLiveDataRegistration(4, viewStateAutoHideVisible);
                boolean autoHideVisible = ViewDataBinding.safeUnbox(viewStateAutoHideVisible != null ? viewStateAutoHideVisible.getValue() : null);
                dirtyFlags |= autoHideVisible ? 35184372088832L : 17592186044416L;
                autoHideVisibility = autoHideVisible ? 0 : 8;
            }
            // frontCamera selects the label for avatarImage7: true picks text_fab_menu_camera_back
            // and false or null picks text_fab_menu_camera_front. Resources are read from
            // avatarImage7, so that view must exist when this runs.
            if ((dirtyFlags & 0x300020L) != 0) {
                MutableLiveData<Boolean> viewStateFrontCamera = viewState != null ? viewState.frontCamera : null;
                updateLiveDataRegistration(5, viewStateFrontCamera);
                boolean frontCamera = ViewDataBinding.safeUnbox(viewStateFrontCamera != null ? viewStateFrontCamera.getValue() : null);
                dirtyFlags |= frontCamera ? 134217728L : 67108864L;
                Resources resources;
                int textId;
                if (frontCamera) {
                    resources = avatarImage7.getResources();
                    textId = R.string.text_fab_menu_camera_back;
                } else {
                    resources = avatarImage7.getResources();
                    textId = R.string.text_fab_menu_camera_front;
                }
                // Only the string id differs between the branches. The Resources object is the
                // same one in both cases.
                cameraButtonText = resources.getString(textId);
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateFirstSort = viewState != null ? viewState.firstSort : null;
                updateLiveDataRegistration(6, viewStateFirstSort);
                FunctionBindModel viewStateFirstSortValue = viewStateFirstSort != null ? viewStateFirstSort.getValue() : null;
                if (viewStateFirstSortValue != null) {
                    viewStateFirstSortResourceString = viewStateFirstSortValue.resourceString;
                    viewStateFirstSortResourceIcon = viewStateFirstSortValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                MutableLiveData<Boolean> viewStateOnOffVisible = viewState != null ? viewState.shutterVisible : null;
                updateLiveDataRegistration(7, viewStateOnOffVisible);
                boolean onOffVisible = ViewDataBinding.safeUnbox(viewStateOnOffVisible != null ? viewStateOnOffVisible.getValue() : null);
                dirtyFlags |= onOffVisible ? 549755813888L : 274877906944L;
                onOffVisibility = onOffVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateFourthSort = viewState != null ? viewState.fourthSort : null;
                updateLiveDataRegistration(8, viewStateFourthSort);
                FunctionBindModel viewStateFourthSortValue = viewStateFourthSort != null ? viewStateFourthSort.getValue() : null;
                if (viewStateFourthSortValue != null) {
                    viewStateFourthSortResourceString = viewStateFourthSortValue.resourceString;
                    viewStateFourthSortResourceIcon = viewStateFourthSortValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                MutableLiveData<Boolean> viewStateDetectVisible = viewState != null ? viewState.auxiliaryGuideVisible : null;
                updateLiveDataRegistration(9, viewStateDetectVisible);
                boolean detectVisible = ViewDataBinding.safeUnbox(viewStateDetectVisible != null ? viewStateDetectVisible.getValue() : null);
                dirtyFlags |= detectVisible ? 562949953421312L : 281474976710656L;
                detectVisibility = detectVisible ? 0 : 8;
            }
            // targetGuideVisible drives avatarImage9 through local slot 10 and bit 0x400, so its
            // callback is onChangeShowVisible.
            if ((dirtyFlags & 0x300400L) != 0) {
                MutableLiveData<Boolean> viewStateShowVisible = viewState != null ? viewState.targetGuideVisible : null;
                updateLiveDataRegistration(10, viewStateShowVisible);
                boolean showVisible = ViewDataBinding.safeUnbox(viewStateShowVisible != null ? viewStateShowVisible.getValue() : null);
                dirtyFlags |= showVisible ? 33554432L : 16777216L;
                showVisibility = showVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                MutableLiveData<Boolean> viewStateCutSaveVisible = viewState != null ? viewState.optionButtonVisible : null;
                updateLiveDataRegistration(11, viewStateCutSaveVisible);
                boolean cutSaveVisible = ViewDataBinding.safeUnbox(viewStateCutSaveVisible != null ? viewStateCutSaveVisible.getValue() : null);
                dirtyFlags |= cutSaveVisible ? 34359738368L : 17179869184L;
                cutSaveVisibility = cutSaveVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                MutableLiveData<Boolean> viewStateMenuVisible = viewState != null ? viewState.menuVisible : null;
                updateLiveDataRegistration(12, viewStateMenuVisible);
                boolean menuVisible = ViewDataBinding.safeUnbox(viewStateMenuVisible != null ? viewStateMenuVisible.getValue() : null);
                dirtyFlags |= menuVisible ? 8589934592L : 4294967296L;
                menuVisibility = menuVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateFifthSort = viewState != null ? viewState.fifthSort : null;
                updateLiveDataRegistration(13, viewStateFifthSort);
                FunctionBindModel viewStateFifthSortValue = viewStateFifthSort != null ? viewStateFifthSort.getValue() : null;
                if (viewStateFifthSortValue != null) {
                    viewStateFifthSortResourceString = viewStateFifthSortValue.resourceString;
                    viewStateFifthSortResourceIcon = viewStateFifthSortValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                MutableLiveData<Boolean> viewStateHideVisible = viewState != null ? viewState.optionListVisible : null;
                updateLiveDataRegistration(14, viewStateHideVisible);
                boolean hideVisible = ViewDataBinding.safeUnbox(viewStateHideVisible != null ? viewStateHideVisible.getValue() : null);
                dirtyFlags |= hideVisible ? 140737488355328L : 70368744177664L;
                hideVisibility = hideVisible ? 0 : 8;
            }
            // captureButtonVisible is stored in the local autoShowVisibility and controls
            // avatarImage only. It does not affect the avatarImage5 group, which follows
            // defaultGuideVisible.
            if ((dirtyFlags & 0x308000L) != 0) {
                MutableLiveData<Boolean> viewStateAutoShowVisible = viewState != null ? viewState.captureButtonVisible : null;
                updateLiveDataRegistration(15, viewStateAutoShowVisible);
                boolean autoShowVisible = ViewDataBinding.safeUnbox(viewStateAutoShowVisible != null ? viewStateAutoShowVisible.getValue() : null);
                dirtyFlags |= autoShowVisible ? 536870912L : 268435456L;
                autoShowVisibility = autoShowVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                MutableLiveData<Boolean> viewStateDivVisible = viewState != null ? viewState.exploreOptionsVisible : null;
                updateLiveDataRegistration(16, viewStateDivVisible);
                boolean divVisible = ViewDataBinding.safeUnbox(viewStateDivVisible != null ? viewStateDivVisible.getValue() : null);
                dirtyFlags |= divVisible ? 2199023255552L : 1099511627776L;
                divVisibility = divVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                MutableLiveData<Boolean> viewStateCaptionFirstVisible = viewState != null ? viewState.exploreFirstModeSelected : null;
                updateLiveDataRegistration(17, viewStateCaptionFirstVisible);
                boolean captionFirstVisible = ViewDataBinding.safeUnbox(viewStateCaptionFirstVisible != null ? viewStateCaptionFirstVisible.getValue() : null);
                dirtyFlags |= captionFirstVisible ? 8796093022208L : 4398046511104L;
                captionFirstVisibility = captionFirstVisible ? 0 : 8;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                MutableLiveData<FunctionBindModel> viewStateSecondSort = viewState != null ? viewState.secondSort : null;
                updateLiveDataRegistration(18, viewStateSecondSort);
                FunctionBindModel viewStateSecondSortValue = viewStateSecondSort != null ? viewStateSecondSort.getValue() : null;
                if (viewStateSecondSortValue != null) {
                    viewStateSecondSortResourceString = viewStateSecondSortValue.resourceString;
                    viewStateSecondSortResourceIcon = viewStateSecondSortValue.resourceIcon;
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                MutableLiveData<Boolean> viewStateCaptionSecondVisible = viewState != null ? viewState.exploreSecondModeSelected : null;
                updateLiveDataRegistration(19, viewStateCaptionSecondVisible);
                boolean captionSecondVisible = ViewDataBinding.safeUnbox(viewStateCaptionSecondVisible != null ? viewStateCaptionSecondVisible.getValue() : null);
                dirtyFlags |= captionSecondVisible ? 8388608L : 4194304L;
                captionSecondVisibility = captionSecondVisible ? 0 : 8;
            }
        }

        // Apply phase: every guard repeats the mask of the read block that filled its locals, so a
        // view is only written with values that were computed in this pass. defaultGuideVisible
        // sets visibility on three views together: avatarImage5, avatarImage7 and
        // faceRegistrationButton.
        if ((dirtyFlags & 0x300010L) != 0) {
            avatarImage5.setVisibility(autoHideVisibility);
            avatarImage7.setVisibility(autoHideVisibility);
            faceRegistrationButton.setVisibility(autoHideVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The content description is set only when getBuildSdkInt reports level 4 or higher.
            // The icon call after it runs at any level.
            if (getBuildSdkInt() >= 4) {
                avatarImage.setContentDescription(viewStateThirdSortResourceString);
            }
            // Passes the thirdSort icon id, or 0 when the model value is null, to
            // MainActivity.hasIconResource for avatarImage.
            MainActivity.hasIconResource(avatarImage, viewStateThirdSortResourceIcon);
        }
        // avatarImage takes its content from thirdSort but its visibility from
        // captureButtonVisible. The two have separate bits, so each updates without rewriting the
        // other.
        if ((dirtyFlags & 0x308000L) != 0) {
            avatarImage.setVisibility(autoShowVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            avatarImage2.setVisibility(captionFirstVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            avatarImage11.setVisibility(captionSecondVisibility);
        }
        // The camera label is written as a description only. The icon of avatarImage7 is not
        // changed here.
        if ((dirtyFlags & 0x300020L) != 0 && getBuildSdkInt() >= 4) {
            avatarImage7.setContentDescription(cameraButtonText);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            if (getBuildSdkInt() >= 4) {
                avatarImage6.setContentDescription(viewStateFirstSortResourceString);
            }
            MainActivity.hasIconResource(avatarImage6, viewStateFirstSortResourceIcon);
        }
        // avatarImage6 shows the firstSort content, and its visibility follows optionButtonVisible
        // through bit 0x800.
        if ((dirtyFlags & 0x300800L) != 0) {
            avatarImage6.setVisibility(cutSaveVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            if (getBuildSdkInt() >= 4) {
                avatarImage10.setContentDescription(viewStateFifthSortResourceString);
            }
            MainActivity.hasIconResource(avatarImage10, viewStateFifthSortResourceIcon);
        }
        // avatarImage10 shows the fifthSort content, and its visibility follows
        // auxiliaryGuideVisible through bit 0x200.
        if ((dirtyFlags & 0x300200L) != 0) {
            avatarImage10.setVisibility(detectVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                avatarImage12.setContentDescription(viewStateSortDirectionResourceString);
            }
            MainActivity.hasIconResource(avatarImage12, viewStateSortDirectionResourceIcon);
        }
        // avatarImage12 shows the sortDirection content, and its visibility follows
        // exploreOptionsVisible through bit 0x10000.
        if ((dirtyFlags & 0x310000L) != 0) {
            avatarImage12.setVisibility(divVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            avatarImage8.setVisibility(hideVisibility);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            if (getBuildSdkInt() >= 4) {
                avatarImage3.setContentDescription(viewStateSecondSortResourceString);
            }
            MainActivity.hasIconResource(avatarImage3, viewStateSecondSortResourceIcon);
        }
        // avatarImage3 shows the secondSort content, and its visibility follows menuVisible
        // through bit 0x1000.
        if ((dirtyFlags & 0x301000L) != 0) {
            avatarImage3.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            if (getBuildSdkInt() >= 4) {
                avatarImage4.setContentDescription(viewStateFourthSortResourceString);
            }
            MainActivity.hasIconResource(avatarImage4, viewStateFourthSortResourceIcon);
        }
        // avatarImage4 shows the fourthSort content, and its visibility follows
        // alternateGuideVisible through bit 0x4.
        if ((dirtyFlags & 0x300004L) != 0) {
            avatarImage4.setVisibility(settingVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            avatarImage9.setVisibility(showVisibility);
        }
        // captureGuideVisible controls avatarImage14, and shutterVisible controls textView3 just
        // below. Both views had their tags cleared in the constructor.
        if ((dirtyFlags & 0x300002L) != 0) {
            avatarImage14.setVisibility(scDetectVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            textView3.setVisibility(onOffVisibility);
        }
    }

    /**
     * The field is assigned before the bit is set and outside the lock. The next executeBindings
     * reads whatever model is current at that time, and it re-registers every LiveData slot from
     * that model.
     */
    @Override
    public final void setViewState(@Nullable MenuViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Bit 20 alone matches all twenty read masks. Replacing the model therefore re-reads
            // and re-registers every field, and observers on the old model's LiveData are swapped
            // out.
            dirtyFlags |= 0x100000L;
        }
        // Notifies listeners that variable id 5 changed. This is the same id that setVariable
        // accepts.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            setViewState((MenuViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, the whole-value change signal, sets bit 0 (1 << 0). Any other
                // fieldId returns false and leaves the flags alone, so no rebind is scheduled.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeScDetectVisible(fieldId);
            case 2 :
                return onChangeSettingVisible(fieldId);
            case 3 :
                return onChangeThirdSort(fieldId);
            case 4 :
                return onChangeAutoHideVisible(fieldId);
            case 5 :
                return onChangeFrontCamera(fieldId);
            case 6 :
                return onChangeFirstSort(fieldId);
            case 7 :
                return onChangeOnOffVisible(fieldId);
            case 8 :
                return onChangeFourthSort(fieldId);
            case 9 :
                return onChangeDetectVisible(fieldId);
            case 10 :
                return onChangeShowVisible(fieldId);
            case 11 :
                return onChangeCutSaveVisible(fieldId);
            case 12 :
                return onChangeMenuVisible(fieldId);
            case 13 :
                return onChangeFifthSort(fieldId);
            case 14 :
                return onChangeHideVisible(fieldId);
            case 15 :
                return onChangeAutoShowVisible(fieldId);
            case 16 :
                return onChangeDivVisible(fieldId);
            case 17 :
                return onChangeCaptionFirstVisible(fieldId);
            case 18 :
                return onChangeSecondSort(fieldId);
            case 19 :
                return onChangeCaptionSecondVisible(fieldId);
        }
        // An unknown slot number returns false and sets no bits.
        return false;
    }
    /**
     * Slot 1, captureGuideVisible, sets bit 0x2 (1 << 1). This matches the 0x300002 mask that
     * reads it and applies it to avatarImage14.
     */
    public final boolean onChangeScDetectVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSettingVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, thirdSort, sets bit 0x8. That bit refreshes both the content description and the
     * icon of avatarImage.
     */
    public final boolean onChangeThirdSort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutoHideVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, frontCamera, sets bit 0x20. That bit reloads the label string for avatarImage7.
     */
    public final boolean onChangeFrontCamera(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstSort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, fourthSort, sets bit 0x100 (1 << 8). That bit drives the content of avatarImage4.
     */
    public final boolean onChangeFourthSort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetectVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCutSaveVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, menuVisible, sets bit 0x1000 (1 << 12). That bit drives the visibility of
     * avatarImage3.
     */
    public final boolean onChangeMenuVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthSort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHideVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, captureButtonVisible, sets bit 0x8000 (1 << 15). That bit drives the visibility of
     * avatarImage.
     */
    public final boolean onChangeAutoShowVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDivVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptionFirstVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, secondSort, sets bit 0x40000 (1 << 18). That bit matches only the 0x340000 read
     * mask and the avatarImage3 content block.
     */
    public final boolean onChangeSecondSort(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, exploreSecondModeSelected, sets bit 0x80000 (1 << 19), the highest field bit. Bit
     * 20 directly above it belongs to setViewState, so a new field would need bits beyond 21.
     */
    public final boolean onChangeCaptionSecondVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

}
