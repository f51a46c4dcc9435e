/*
 * Drives the camera screen's menu, shortcut and camera-switch buttons from the LiveData fields of
 * a MenuViewModel. The constructor collects the views of the inflated layout into a 65-slot array,
 * hands them to the base class, sets the first-pass bit and asks for a rebind. setViewState()
 * swaps in a model and sets the model bit. Inside executeBindings() each of twenty LiveData fields
 * is registered under a slot number, and a later change of one reaches onFieldChange() with that
 * slot, which routes it to a handler that sets one dirty bit. The next executeBindings() reads
 * back only the fields whose masks match and writes visibility, content descriptions and icons,
 * all under the lock on this binding for the shared flags.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.model.FunctionBindModel;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.custom.GridLinesView;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.callbacks.MenuViewModel;

/**
 * Binds a MenuViewModel to the camera screen. Each observable in the model sets its own dirty bit,
 * and executeBindings() applies only the views whose bits are set.
 */
public final class CameraActivityBinding extends CameraDrawerBindingBase {
    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Bit n (0 to 19) marks the observable in slot n of onFieldChange() as changed. Bit 20 marks a new
     * viewState and bit 21 marks the first pass. The field starts with all bits set until the
     * constructor replaces it with bit 21 alone.
     */
    public long dirtyFlags = -1L;

    static {
        // Only slots 17 to 64 are keyed by view id here. mapBindings() fills slots 0 to 16 from
        // the binding tags on those views, which is why the constructor clears those tags once the
        // array is built.
        viewIndexById.put(tuat.kr.sullivan.R.id.root, 17);
        viewIndexById.put(tuat.kr.sullivan.R.id.alToolbar, 18);
        viewIndexById.put(tuat.kr.sullivan.R.id.toolbar, 19);
        viewIndexById.put(tuat.kr.sullivan.R.id.vPreview, 20);
        viewIndexById.put(tuat.kr.sullivan.R.id.vGridLine, 21);
        viewIndexById.put(tuat.kr.sullivan.R.id.vOverlay, 22);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivCenter, 23);
        viewIndexById.put(tuat.kr.sullivan.R.id.tvDisablePreview, 24);
        viewIndexById.put(tuat.kr.sullivan.R.id.vTop, 25);
        viewIndexById.put(tuat.kr.sullivan.R.id.llCaption, 26);
        viewIndexById.put(tuat.kr.sullivan.R.id.rgCaption, 27);
        viewIndexById.put(tuat.kr.sullivan.R.id.rbDescription, 28);
        viewIndexById.put(tuat.kr.sullivan.R.id.rbOcr, 29);
        viewIndexById.put(tuat.kr.sullivan.R.id.rbFace, 30);
        viewIndexById.put(tuat.kr.sullivan.R.id.rgColorCaption, 31);
        viewIndexById.put(tuat.kr.sullivan.R.id.rbTypical, 32);
        viewIndexById.put(tuat.kr.sullivan.R.id.rbDetail, 33);
        viewIndexById.put(tuat.kr.sullivan.R.id.tvCaption, 34);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlCaptionVisible, 35);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivCaptionVisible, 36);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlReadDetail, 37);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlReadMoreFace, 38);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlReadMoreText, 39);
        viewIndexById.put(tuat.kr.sullivan.R.id.llTime, 40);
        viewIndexById.put(tuat.kr.sullivan.R.id.tvTime, 41);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivCroppedFrame, 42);
        viewIndexById.put(tuat.kr.sullivan.R.id.tvBusNumber, 43);
        viewIndexById.put(tuat.kr.sullivan.R.id.llExtraFunction, 44);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlZoomLevel, 45);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivZoomOut, 46);
        viewIndexById.put(tuat.kr.sullivan.R.id.sbZoomLevel, 47);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivZoomIn, 48);
        viewIndexById.put(tuat.kr.sullivan.R.id.tbNav, 49);
        viewIndexById.put(tuat.kr.sullivan.R.id.llCapture, 50);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlMoreContent1, 51);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivPhoto, 52);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlCapture, 53);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivCapture, 54);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivAutoCapture, 55);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlMoreContent2, 56);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivVoice, 57);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivQna, 58);
        viewIndexById.put(tuat.kr.sullivan.R.id.moreRecyclerview, 59);
        viewIndexById.put(tuat.kr.sullivan.R.id.ivNuguInside, 60);
        viewIndexById.put(tuat.kr.sullivan.R.id.coordinator, 61);
        viewIndexById.put(tuat.kr.sullivan.R.id.rlProgress, 62);
        viewIndexById.put(tuat.kr.sullivan.R.id.view_progress, 63);
        viewIndexById.put(tuat.kr.sullivan.R.id.nvView, 64);
    }

    public CameraActivityBinding(View root) {
        // The 65 passed to mapBindings() is the size of the bindings array, one more than the
        // largest slot (64) used in the id map and in the constructor's casts.
        this(root, mapBindings(null, root, 65, null, viewIndexById));
    }

    private CameraActivityBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the base class expects, so the layout's view at that id or
        // tag must have that type, or the cast throws when the screen is inflated. A view id that
        // the layout lacks leaves its slot null, and that null is handed on unchanged.
        super(view, (ConstraintLayout) bindings[1], (DrawerLayout) bindings[0], (ShapeableImageView) bindings[3], (ImageView) bindings[55], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[13], (ShapeableImageView) bindings[2], (ImageView) bindings[36], (ImageView) bindings[54], (ImageView) bindings[23], (ShapeableImageView) bindings[7], (ImageView) bindings[42], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[8], (ImageView) bindings[60], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[52], (ImageView) bindings[58], (ImageView) bindings[57], (ImageButton) bindings[48], (ImageButton) bindings[46], (LinearLayout) bindings[26], (LinearLayout) bindings[44], (LinearLayout) bindings[40], (RecyclerView) bindings[59], (NavigationView) bindings[64], (RadioButton) bindings[28], (RadioButton) bindings[33], (RadioButton) bindings[30], (RadioButton) bindings[29], (RadioButton) bindings[32], (RadioGroup) bindings[27], (RelativeLayout) bindings[35], (RelativeLayout) bindings[62], (RelativeLayout) bindings[37], (RelativeLayout) bindings[38], (RelativeLayout) bindings[39], (RelativeLayout) bindings[45], (ConstraintLayout) bindings[17], (SeekBar) bindings[47], (ShapeableImageView) bindings[14], (TabLayout) bindings[49], (Toolbar) bindings[19], (TextView) bindings[43], (TextView) bindings[34], (AppCompatTextView) bindings[24], (TextView) bindings[10], (TextView) bindings[41], (GridLinesView) bindings[21], (GraphicOverlay) bindings[22], (PreviewView) bindings[20], (ProgressBar) bindings[63]);
        // Clearing these tags removes the binding markers that mapBindings() read, so the views
        // carry no leftover tag values.
        this.constraintRoot.setTag(null);
        this.drawerLayout.setTag(null);
        this.avatarImage5.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarImage2.setTag(null);
        this.avatarImage11.setTag(null);
        this.avatarImage7.setTag(null);
        this.avatarImage6.setTag(null);
        this.avatarImage10.setTag(null);
        this.avatarImage12.setTag(null);
        this.avatarImage8.setTag(null);
        this.avatarImage3.setTag(null);
        this.avatarImage4.setTag(null);
        this.avatarImage9.setTag(null);
        // Slot 16 holds an included view that has no field of its own. It is passed to
        // markAccessibilityRoot() only when the layout has it, since the slot is null otherwise.
        Object includedView = bindings[16];
        if (includedView != null) {
            app.accessibility.ViewAccessibility.markAccessibilityRoot((View) includedView);
        }
        this.avatarImage14.setTag(null);
        this.textView3.setTag(null);
        // The binding is stored on the root view under androidx.databinding.library.R.id.dataBinding after all tags on the bound
        // views have been cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mark everything dirty so the first pass binds all views
        synchronized (this) {
            // The flags are set under the same lock that executeBindings() and the change handlers use.
            this.dirtyFlags = 0x200000L;
        }
        // requestRebind() schedules executeBindings(). Bit 21 is part of every mask there, so the
        // first pass computes and writes every view, even though no observable has fired yet.
        requestRebind();
    }

    /**
     * Bit 14 (0x4000) belongs to slot 14 in onFieldChange(). Mask 0x304000 in executeBindings() reads it to set
     * avatarImage8 visibility.
     */
    public final boolean onChangeThirdMenuButtonVisible(int fieldId) {
        // fieldId 0 is the value that marks a LiveData slot as changed. Any other id returns false
        // and leaves the flags as they were, and the same pattern holds for every handler in this
        // class.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 (0x2) belongs to slot 1. Mask 0x300002 reads it for avatarImage14.
     */
    public final boolean onChangeFifthMenuButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 12 (0x1000) belongs to slot 12. Mask 0x301000 reads it for avatarImage3
     * visibility.
     */
    public final boolean onChangeFifthShortcutVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 (0x80) belongs to slot 7. Mask 0x300080 reads it for textView3.
     */
    public final boolean onChangeMenuLabelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 (0x4) belongs to slot 2. Mask 0x300004 reads it for avatarImage4 visibility.
     */
    public final boolean onChangeSixthShortcutVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 10 (0x400) belongs to slot 10. Mask 0x300400 reads it for avatarImage9.
     */
    public final boolean onChangeFourthMenuButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 3 (0x8) belongs to slot 3. Mask 0x300008 reads it to reload the description and icon of
     * avatarImage from the model's thirdSort value.
     */
    public final boolean onChangeFirstShortcut(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 (0x20) belongs to slot 5. Mask 0x300020 reads it to reload the content description of
     * avatarImage7. The visibility of that button comes from bit 4 instead, so a camera switch
     * leaves its visibility untouched.
     */
    public final boolean onChangeFrontCamera(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) belongs to slot 13. Mask 0x302000 reads it to reload the description and
     * icon of avatarImage10 from fifthSort.
     */
    public final boolean onChangeThirdShortcut(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 6 (0x40) belongs to slot 6. Mask 0x300040 reads it to reload the description and icon of
     * avatarImage6 from firstSort.
     */
    public final boolean onChangeSecondShortcut(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 18 (0x40000) belongs to slot 18. Mask 0x340000 reads it to reload the description and
     * icon of avatarImage3 from secondSort.
     */
    public final boolean onChangeFifthShortcut(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 (0x100) belongs to slot 8. Mask 0x300100 reads it to reload the description and icon
     * of avatarImage4 from fourthSort.
     */
    public final boolean onChangeSixthShortcut(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock before any view is touched. A LiveData
        // change that arrives while views are being written sets fresh bits for the next pass
        // instead of being wiped by this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewState is read once into a local, so the whole pass uses one model even if
        // setViewState() runs meanwhile. With a null model every source below is null: each
        // visibility becomes View.GONE because safeUnbox(null) gives false, each description
        // becomes null and each icon id becomes 0.
        MenuViewModel viewState = this.viewState;
        int firstShortcutIcon;
        int secondShortcutIcon;
        String fifthShortcutDescription;
        String fourthShortcutDescription;
        int sixthShortcutVisibility;
        int fifthMenuButtonVisibility;
        int cameraButtonsVisibility;
        int secondMenuButtonVisibility;
        int menuLabelVisibility;
        String sixthShortcutDescription;
        int sixthShortcutIcon;
        int fourthShortcutIcon;
        int fourthMenuButtonVisibility;
        int secondShortcutVisibility;
        int fifthShortcutVisibility;
        int thirdShortcutIcon;
        int thirdMenuButtonVisibility;
        String thirdShortcutDescription;
        int firstShortcutVisibility;
        int fourthShortcutVisibility;
        int fifthShortcutIcon;
        int firstMenuButtonVisibility;
        String cameraSwitchDescription;
        String secondShortcutDescription;
        String firstShortcutDescription;
        int thirdShortcutVisibility;
        // 0x3fffff covers bits 0 to 21, meaning every observable plus the model and first-pass
        // bits. When none are set, the else branch fills each local with a placeholder, and no
        // apply step below runs because each of their masks lies inside 0x3fffff.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Slot 0 reads the model's sortDirection into the description and icon for
            // avatarImage12. With viewState set but no value posted yet, getValue() is null, so
            // the description is null and the icon is 0.
            if ((dirtyFlags & 0x300001L) != 0L) {
                MutableLiveData<FunctionBindModel> fourthShortcut;
                if (viewState != null) {
                    fourthShortcut = viewState.sortDirection;
                } else {
                    fourthShortcut = null;
                }
                // The slot number passed here matches the case in onFieldChange() that sets bit 0. Changing
                // one without the other would flag the wrong view.
                updateLiveDataRegistration(0, fourthShortcut);
                FunctionBindModel model;
                if (fourthShortcut != null) {
                    model = fourthShortcut.getValue();
                } else {
                    model = null;
                }
                // A FunctionBindModel carries both the string and the icon id, so one null check
                // covers both results.
                if (model != null) {
                    fourthShortcutDescription = model.resourceString;
                    fourthShortcutIcon = model.resourceIcon;
                } else {
                    fourthShortcutDescription = null;
                    fourthShortcutIcon = 0;
                }
            } else {
                fourthShortcutDescription = null;
                fourthShortcutIcon = 0;
            }
            // 0x300002 is bit 1 plus bits 20 and 21. The same value gates the setter for
            // avatarImage14 below.
            long fifthMenuButtonDirty = dirtyFlags & 0x300002L;
            if (fifthMenuButtonDirty != 0L) {
                MutableLiveData<Boolean> fifthMenuButtonVisible;
                if (viewState != null) {
                    fifthMenuButtonVisible = viewState.captureGuideVisible;
                } else {
                    fifthMenuButtonVisible = null;
                }
                updateLiveDataRegistration(1, fifthMenuButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(fifthMenuButtonVisible != null ? fifthMenuButtonVisible.getValue() : null);
                if (fifthMenuButtonDirty != 0L) {
                    dirtyFlags |= visible ? 2147483648L : 1073741824L;
                }
                fifthMenuButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // This zero is only a placeholder. The apply step uses mask 0x300002 as well, so
                // it is written to avatarImage14 only when this branch computed a real value.
                fifthMenuButtonVisibility = 0;
            }
            // Slot 2 watches alternateGuideVisible and drives only the visibility of avatarImage4.
            // For example, with dirtyFlags 0x4 the mask gives 0x4, the value Boolean.TRUE becomes
            // View.VISIBLE, and the apply step at mask 0x300004 writes it.
            long sixthShortcutVisibleDirty = dirtyFlags & 0x300004L;
            if (sixthShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> sixthShortcutVisible;
                if (viewState != null) {
                    sixthShortcutVisible = viewState.alternateGuideVisible;
                } else {
                    sixthShortcutVisible = null;
                }
                updateLiveDataRegistration(2, sixthShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(sixthShortcutVisible != null ? sixthShortcutVisible.getValue() : null);
                if (sixthShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 137438953472L : 68719476736L;
                }
                sixthShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                sixthShortcutVisibility = 0;
            }
            // Slot 3 reads thirdSort into the description and icon for avatarImage. Its visibility
            // is read separately through slot 15.
            if ((dirtyFlags & 0x300008L) != 0L) {
                MutableLiveData<FunctionBindModel> firstShortcut;
                if (viewState != null) {
                    firstShortcut = viewState.thirdSort;
                } else {
                    firstShortcut = null;
                }
                updateLiveDataRegistration(3, firstShortcut);
                FunctionBindModel model;
                if (firstShortcut != null) {
                    model = firstShortcut.getValue();
                } else {
                    model = null;
                }
                if (model != null) {
                    firstShortcutDescription = model.resourceString;
                    firstShortcutIcon = model.resourceIcon;
                } else {
                    firstShortcutDescription = null;
                    firstShortcutIcon = 0;
                }
            } else {
                firstShortcutDescription = null;
                firstShortcutIcon = 0;
            }
            // Slot 4 watches defaultGuideVisible. Its one result sets the visibility of three
            // views together: avatarImage5, avatarImage7 and faceRegistrationButton.
            long cameraButtonsDirty = dirtyFlags & 0x300010L;
            if (cameraButtonsDirty != 0L) {
                MutableLiveData<Boolean> cameraButtonsVisible;
                if (viewState != null) {
                    cameraButtonsVisible = viewState.defaultGuideVisible;
                } else {
                    cameraButtonsVisible = null;
                }
                updateLiveDataRegistration(4, cameraButtonsVisible);
                boolean visible = ViewDataBinding.safeUnbox(cameraButtonsVisible != null ? cameraButtonsVisible.getValue() : null);
                if (cameraButtonsDirty != 0L) {
                    dirtyFlags |= visible ? 35184372088832L : 17592186044416L;
                }
                cameraButtonsVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                cameraButtonsVisibility = 0;
            }
            // Slot 5 watches frontCamera and picks the content description for avatarImage7. The
            // string is loaded from that view's resources, so it follows the view's current locale
            // and configuration.
            long frontCameraDirty = dirtyFlags & 0x300020L;
            if (frontCameraDirty != 0L) {
                MutableLiveData<Boolean> frontCamera;
                if (viewState != null) {
                    frontCamera = viewState.frontCamera;
                } else {
                    frontCamera = null;
                }
                updateLiveDataRegistration(5, frontCamera);
                boolean front = ViewDataBinding.safeUnbox(frontCamera != null ? frontCamera.getValue() : null);
                if (frontCameraDirty != 0L) {
                    dirtyFlags |= front ? 134217728L : 67108864L;
                }
                // the button describes the camera it switches to
                Resources resources;
                int descriptionId;
                // Worked case: frontCamera holding true selects text_fab_menu_camera_back. A null
                // or false value selects text_fab_menu_camera_front.
                if (front) {
                    resources = avatarImage7.getResources();
                    descriptionId = tuat.kr.sullivan.R.string.text_fab_menu_camera_back;
                } else {
                    resources = avatarImage7.getResources();
                    descriptionId = tuat.kr.sullivan.R.string.text_fab_menu_camera_front;
                }
                cameraSwitchDescription = resources.getString(descriptionId);
            } else {
                cameraSwitchDescription = null;
            }
            // Slot 6 reads firstSort into the description and icon for avatarImage6. The
            // visibility of avatarImage6 comes from slot 11.
            if ((dirtyFlags & 0x300040L) != 0L) {
                MutableLiveData<FunctionBindModel> secondShortcut;
                if (viewState != null) {
                    secondShortcut = viewState.firstSort;
                } else {
                    secondShortcut = null;
                }
                updateLiveDataRegistration(6, secondShortcut);
                FunctionBindModel model;
                if (secondShortcut != null) {
                    model = secondShortcut.getValue();
                } else {
                    model = null;
                }
                if (model != null) {
                    secondShortcutDescription = model.resourceString;
                    secondShortcutIcon = model.resourceIcon;
                } else {
                    secondShortcutDescription = null;
                    secondShortcutIcon = 0;
                }
            } else {
                secondShortcutDescription = null;
                secondShortcutIcon = 0;
            }
            // Slot 7 watches shutterVisible and drives only textView3. For example, a change to
            // this field alone leaves dirtyFlags at 0x80, which matches mask 0x300080 but not
            // 0x300010, so no camera button is rewritten.
            long menuLabelDirty = dirtyFlags & 0x300080L;
            if (menuLabelDirty != 0L) {
                MutableLiveData<Boolean> menuLabelVisible;
                if (viewState != null) {
                    menuLabelVisible = viewState.shutterVisible;
                } else {
                    menuLabelVisible = null;
                }
                updateLiveDataRegistration(7, menuLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(menuLabelVisible != null ? menuLabelVisible.getValue() : null);
                if (menuLabelDirty != 0L) {
                    dirtyFlags |= visible ? 549755813888L : 274877906944L;
                }
                menuLabelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                menuLabelVisibility = 0;
            }
            // Slot 8 reads fourthSort into the description and icon for avatarImage4. The
            // visibility of avatarImage4 comes from slot 2.
            if ((dirtyFlags & 0x300100L) != 0L) {
                MutableLiveData<FunctionBindModel> sixthShortcut;
                if (viewState != null) {
                    sixthShortcut = viewState.fourthSort;
                } else {
                    sixthShortcut = null;
                }
                updateLiveDataRegistration(8, sixthShortcut);
                FunctionBindModel model;
                if (sixthShortcut != null) {
                    model = sixthShortcut.getValue();
                } else {
                    model = null;
                }
                if (model != null) {
                    sixthShortcutDescription = model.resourceString;
                    sixthShortcutIcon = model.resourceIcon;
                } else {
                    sixthShortcutDescription = null;
                    sixthShortcutIcon = 0;
                }
            } else {
                sixthShortcutDescription = null;
                sixthShortcutIcon = 0;
            }
            // Slot 9 watches auxiliaryGuideVisible and sets the visibility of avatarImage10. Its
            // icon and description come from slot 13.
            long thirdShortcutVisibleDirty = dirtyFlags & 0x300200L;
            if (thirdShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> thirdShortcutVisible;
                if (viewState != null) {
                    thirdShortcutVisible = viewState.auxiliaryGuideVisible;
                } else {
                    thirdShortcutVisible = null;
                }
                updateLiveDataRegistration(9, thirdShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(thirdShortcutVisible != null ? thirdShortcutVisible.getValue() : null);
                if (thirdShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 562949953421312L : 281474976710656L;
                }
                thirdShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                thirdShortcutVisibility = 0;
            }
            // Slot 10 watches targetGuideVisible and sets only the visibility of avatarImage9.
            long fourthMenuButtonDirty = dirtyFlags & 0x300400L;
            if (fourthMenuButtonDirty != 0L) {
                MutableLiveData<Boolean> fourthMenuButtonVisible;
                if (viewState != null) {
                    fourthMenuButtonVisible = viewState.targetGuideVisible;
                } else {
                    fourthMenuButtonVisible = null;
                }
                updateLiveDataRegistration(10, fourthMenuButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(fourthMenuButtonVisible != null ? fourthMenuButtonVisible.getValue() : null);
                if (fourthMenuButtonDirty != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                fourthMenuButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                fourthMenuButtonVisibility = 0;
            }
            // Slot 11 watches optionButtonVisible and sets the visibility of avatarImage6.
            long secondShortcutVisibleDirty = dirtyFlags & 0x300800L;
            if (secondShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> secondShortcutVisible;
                if (viewState != null) {
                    secondShortcutVisible = viewState.optionButtonVisible;
                } else {
                    secondShortcutVisible = null;
                }
                updateLiveDataRegistration(11, secondShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(secondShortcutVisible != null ? secondShortcutVisible.getValue() : null);
                if (secondShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 34359738368L : 17179869184L;
                }
                secondShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                secondShortcutVisibility = 0;
            }
            // Slot 12 watches menuVisible and sets the visibility of avatarImage3. Its icon and
            // description come from slot 18.
            long fifthShortcutVisibleDirty = dirtyFlags & 0x301000L;
            if (fifthShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> fifthShortcutVisible;
                if (viewState != null) {
                    fifthShortcutVisible = viewState.menuVisible;
                } else {
                    fifthShortcutVisible = null;
                }
                updateLiveDataRegistration(12, fifthShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(fifthShortcutVisible != null ? fifthShortcutVisible.getValue() : null);
                if (fifthShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                fifthShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                fifthShortcutVisibility = 0;
            }
            // Slot 13 reads fifthSort into the description and icon for avatarImage10.
            if ((dirtyFlags & 0x302000L) != 0L) {
                MutableLiveData<FunctionBindModel> thirdShortcut;
                if (viewState != null) {
                    thirdShortcut = viewState.fifthSort;
                } else {
                    thirdShortcut = null;
                }
                updateLiveDataRegistration(13, thirdShortcut);
                FunctionBindModel model;
                if (thirdShortcut != null) {
                    model = thirdShortcut.getValue();
                } else {
                    model = null;
                }
                if (model != null) {
                    thirdShortcutDescription = model.resourceString;
                    thirdShortcutIcon = model.resourceIcon;
                } else {
                    thirdShortcutDescription = null;
                    thirdShortcutIcon = 0;
                }
            } else {
                thirdShortcutDescription = null;
                thirdShortcutIcon = 0;
            }
            // Slot 14 watches optionListVisible and sets only the visibility of avatarImage8.
            long thirdMenuButtonDirty = dirtyFlags & 0x304000L;
            if (thirdMenuButtonDirty != 0L) {
                MutableLiveData<Boolean> thirdMenuButtonVisible;
                if (viewState != null) {
                    thirdMenuButtonVisible = viewState.optionListVisible;
                } else {
                    thirdMenuButtonVisible = null;
                }
                updateLiveDataRegistration(14, thirdMenuButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(thirdMenuButtonVisible != null ? thirdMenuButtonVisible.getValue() : null);
                if (thirdMenuButtonDirty != 0L) {
                    dirtyFlags |= visible ? 140737488355328L : 70368744177664L;
                }
                thirdMenuButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                thirdMenuButtonVisibility = 0;
            }
            // Slot 15 watches captureButtonVisible and sets the visibility of avatarImage. A null
            // value hides the button, because safeUnbox() turns null into false and so into
            // View.GONE.
            long firstShortcutVisibleDirty = dirtyFlags & 0x308000L;
            if (firstShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> firstShortcutVisible;
                if (viewState != null) {
                    firstShortcutVisible = viewState.captureButtonVisible;
                } else {
                    firstShortcutVisible = null;
                }
                updateLiveDataRegistration(15, firstShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(firstShortcutVisible != null ? firstShortcutVisible.getValue() : null);
                if (firstShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 536870912L : 268435456L;
                }
                firstShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                firstShortcutVisibility = 0;
            }
            // Slot 16 watches exploreOptionsVisible and sets the visibility of avatarImage12.
            long fourthShortcutVisibleDirty = dirtyFlags & 0x310000L;
            if (fourthShortcutVisibleDirty != 0L) {
                MutableLiveData<Boolean> fourthShortcutVisible;
                if (viewState != null) {
                    fourthShortcutVisible = viewState.exploreOptionsVisible;
                } else {
                    fourthShortcutVisible = null;
                }
                updateLiveDataRegistration(16, fourthShortcutVisible);
                boolean visible = ViewDataBinding.safeUnbox(fourthShortcutVisible != null ? fourthShortcutVisible.getValue() : null);
                if (fourthShortcutVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 2199023255552L : 1099511627776L;
                }
                fourthShortcutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                fourthShortcutVisibility = 0;
            }
            // Slot 17 watches exploreFirstModeSelected and sets only the visibility of
            // avatarImage2.
            long firstMenuButtonDirty = dirtyFlags & 0x320000L;
            if (firstMenuButtonDirty != 0L) {
                MutableLiveData<Boolean> firstMenuButtonVisible;
                if (viewState != null) {
                    firstMenuButtonVisible = viewState.exploreFirstModeSelected;
                } else {
                    firstMenuButtonVisible = null;
                }
                updateLiveDataRegistration(17, firstMenuButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(firstMenuButtonVisible != null ? firstMenuButtonVisible.getValue() : null);
                if (firstMenuButtonDirty != 0L) {
                    dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                }
                firstMenuButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                firstMenuButtonVisibility = 0;
            }
            // Slot 18 reads secondSort into the description and icon for avatarImage3.
            if ((dirtyFlags & 0x340000L) != 0L) {
                MutableLiveData<FunctionBindModel> fifthShortcut;
                if (viewState != null) {
                    fifthShortcut = viewState.secondSort;
                } else {
                    fifthShortcut = null;
                }
                updateLiveDataRegistration(18, fifthShortcut);
                FunctionBindModel model;
                if (fifthShortcut != null) {
                    model = fifthShortcut.getValue();
                } else {
                    model = null;
                }
                if (model != null) {
                    fifthShortcutDescription = model.resourceString;
                    fifthShortcutIcon = model.resourceIcon;
                } else {
                    fifthShortcutDescription = null;
                    fifthShortcutIcon = 0;
                }
            } else {
                fifthShortcutDescription = null;
                fifthShortcutIcon = 0;
            }
            // Slot 19 is the highest slot handled in onFieldChange(). It watches
            // exploreSecondModeSelected and sets the visibility of avatarImage11.
            long secondMenuButtonDirty = dirtyFlags & 0x380000L;
            if (secondMenuButtonDirty != 0L) {
                MutableLiveData<Boolean> secondMenuButtonVisible;
                if (viewState != null) {
                    secondMenuButtonVisible = viewState.exploreSecondModeSelected;
                } else {
                    secondMenuButtonVisible = null;
                }
                updateLiveDataRegistration(19, secondMenuButtonVisible);
                boolean visible = ViewDataBinding.safeUnbox(secondMenuButtonVisible != null ? secondMenuButtonVisible.getValue() : null);
                if (secondMenuButtonDirty != 0L) {
                    dirtyFlags |= visible ? 8388608L : 4194304L;
                }
                secondMenuButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                secondMenuButtonVisibility = 0;
            }
        } else {
            // These placeholders exist only so every local is assigned. Nothing below writes them,
            // because no apply mask can match when bits 0 to 21 are all clear.
            secondShortcutDescription = null;
            thirdShortcutDescription = null;
            cameraSwitchDescription = null;
            firstShortcutDescription = null;
            fourthShortcutDescription = null;
            fifthShortcutDescription = null;
            sixthShortcutDescription = null;
            cameraButtonsVisibility = 0;
            firstShortcutVisibility = 0;
            firstMenuButtonVisibility = 0;
            secondMenuButtonVisibility = 0;
            secondShortcutVisibility = 0;
            thirdShortcutIcon = 0;
            firstShortcutIcon = 0;
            secondShortcutIcon = 0;
            thirdShortcutVisibility = 0;
            fifthShortcutVisibility = 0;
            fifthShortcutIcon = 0;
            thirdMenuButtonVisibility = 0;
            fourthShortcutVisibility = 0;
            fourthShortcutIcon = 0;
            sixthShortcutVisibility = 0;
            sixthShortcutIcon = 0;
            fourthMenuButtonVisibility = 0;
            fifthMenuButtonVisibility = 0;
            menuLabelVisibility = 0;
        }
        // Every apply block uses the same mask as the compute block for its value, so a view is
        // written only when its value was actually computed in this pass. After setViewState() the
        // flags hold 0x100000, which every mask includes, so every view below is rewritten.
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.avatarImage5.setVisibility(cameraButtonsVisibility);
            this.avatarImage7.setVisibility(cameraButtonsVisibility);
            this.faceRegistrationButton.setVisibility(cameraButtonsVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            // Content descriptions are set only when getBuildSdkInt() is at least 4. The icon is set
            // regardless.
            if (getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(firstShortcutDescription);
            }
            // When the model or its value is null, icon id 0 is passed on to setFunctionIcon() as
            // it stands.
            MainActivity.setFunctionIcon(this.avatarImage, firstShortcutIcon);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            // avatarImage takes its visibility from slot 15 and its icon from slot 3, so either
            // one can change without the other being rewritten.
            this.avatarImage.setVisibility(firstShortcutVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            this.avatarImage2.setVisibility(firstMenuButtonVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            this.avatarImage11.setVisibility(secondMenuButtonVisibility);
        }
        // The description and the visibility of avatarImage7 have separate masks: bit 5 for
        // the description, bit 4 for visibility.
        if ((dirtyFlags & 0x300020L) != 0L && getBuildSdkInt() >= 4) {
            // Unlike the other description blocks, this one sets no icon, so only the text of
            // avatarImage7 changes when the camera flips.
            this.avatarImage7.setContentDescription(cameraSwitchDescription);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.avatarImage6.setContentDescription(secondShortcutDescription);
            }
            // The description and icon for avatarImage6 share mask 0x300040 and are always written
            // together.
            MainActivity.setFunctionIcon(this.avatarImage6, secondShortcutIcon);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            this.avatarImage6.setVisibility(secondShortcutVisibility);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.avatarImage10.setContentDescription(thirdShortcutDescription);
            }
            // avatarImage10 gets its description and icon from slot 13 and its visibility from
            // slot 9 in the block just below.
            MainActivity.setFunctionIcon(this.avatarImage10, thirdShortcutIcon);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.avatarImage10.setVisibility(thirdShortcutVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.avatarImage12.setContentDescription(fourthShortcutDescription);
            }
            // Slot 0 is the only observable without a named handler, since onFieldChange() sets
            // its bit inline. Its mask 0x300001 gates this block.
            MainActivity.setFunctionIcon(this.avatarImage12, fourthShortcutIcon);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            this.avatarImage12.setVisibility(fourthShortcutVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            this.avatarImage8.setVisibility(thirdMenuButtonVisibility);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.avatarImage3.setContentDescription(fifthShortcutDescription);
            }
            // avatarImage3 takes its description and icon from slot 18 and its visibility from
            // slot 12.
            MainActivity.setFunctionIcon(this.avatarImage3, fifthShortcutIcon);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.avatarImage3.setVisibility(fifthShortcutVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.avatarImage4.setContentDescription(sixthShortcutDescription);
            }
            // avatarImage4 takes its description and icon from slot 8 and its visibility from slot
            // 2.
            MainActivity.setFunctionIcon(this.avatarImage4, sixthShortcutIcon);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            this.avatarImage4.setVisibility(sixthShortcutVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            this.avatarImage9.setVisibility(fourthMenuButtonVisibility);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            this.avatarImage14.setVisibility(fifthMenuButtonVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            // textView3 is the only TextView driven here, and only its visibility is bound.
            this.textView3.setVisibility(menuLabelVisibility);
        }
    }

    /**
     * Right after construction this reports true because of bit 21, and it stays true until
     * executeBindings() takes the flags. Any handler or setViewState() call makes it true again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    /**
     * localFieldId is the slot number that executeBindings() passed to
     * updateLiveDataRegistration() for the field that changed. Each case maps a slot to the
     * handler owning the same bit, so a slot renumbered in one place but not the other would flag
     * the wrong view.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    // Slot 0 is handled inline, unlike the others, but follows the same rule: only
                    // fieldId 0 sets the bit, here bit 0 (0x1).
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeFifthMenuButtonVisible(fieldId);
            case 2:
                return onChangeSixthShortcutVisible(fieldId);
            case 3:
                return onChangeFirstShortcut(fieldId);
            case 4:
                return onChangeCameraButtonsVisible(fieldId);
            case 5:
                return onChangeFrontCamera(fieldId);
            case 6:
                return onChangeSecondShortcut(fieldId);
            case 7:
                return onChangeMenuLabelVisible(fieldId);
            case 8:
                return onChangeSixthShortcut(fieldId);
            case 9:
                return onChangeThirdShortcutVisible(fieldId);
            case 10:
                return onChangeFourthMenuButtonVisible(fieldId);
            case 11:
                return onChangeSecondShortcutVisible(fieldId);
            case 12:
                return onChangeFifthShortcutVisible(fieldId);
            case 13:
                return onChangeThirdShortcut(fieldId);
            case 14:
                return onChangeThirdMenuButtonVisible(fieldId);
            case 15:
                return onChangeFirstShortcutVisible(fieldId);
            case 16:
                return onChangeFourthShortcutVisible(fieldId);
            case 17:
                return onChangeFirstMenuButtonVisible(fieldId);
            case 18:
                return onChangeFifthShortcut(fieldId);
            case 19:
                return onChangeSecondMenuButtonVisible(fieldId);
            // Slots outside 0 to 19 are not registered in this binding, so they report no change
            // and leave the flags as they were.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 5 is the one this binding accepts, and setViewState() announces the change
        // under the same id. Any other id returns false so the caller knows the variable was not
        // taken.
        if (5 == variableId) {
            setViewState((MenuViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(MenuViewModel viewState) {
        // The field is set before the dirty bit, so any pass that sees bit 20 also sees the new
        // model. The lock covers only the flags, not this assignment.
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged(5) tells listeners on this binding about the new model, and then
        // requestRebind() schedules the pass. Because bit 20 is in every mask, that pass
        // re-registers all twenty LiveData slots against the new model, or against null if the
        // model was cleared.
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Bit 15 (0x8000) belongs to slot 15. Mask 0x308000 reads it for avatarImage
     * visibility.
     */
    public final boolean onChangeFirstShortcutVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 17 (0x20000) belongs to slot 17. Mask 0x320000 reads it for avatarImage2.
     */
    public final boolean onChangeFirstMenuButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 19 (0x80000) belongs to slot 19. Mask 0x380000 reads it for avatarImage11.
     */
    public final boolean onChangeSecondMenuButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 (0x10) belongs to slot 4. Mask 0x300010 reads it to set the visibility of
     * avatarImage5, avatarImage7 and faceRegistrationButton in one step.
     */
    public final boolean onChangeCameraButtonsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 11 (0x800) belongs to slot 11. Mask 0x300800 reads it for avatarImage6
     * visibility.
     */
    public final boolean onChangeSecondShortcutVisible(int fieldId) {
        // The visibility of avatarImage6 changes independently of its icon and description, which
        // use bit 6.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 9 (0x200) belongs to slot 9. Mask 0x300200 reads it for avatarImage10 visibility.
     */
    public final boolean onChangeThirdShortcutVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 (0x10000) belongs to slot 16. Mask 0x310000 reads it for avatarImage12
     * visibility.
     */
    public final boolean onChangeFourthShortcutVisible(int fieldId) {
        // The visibility of avatarImage12 changes independently of its icon and description, which
        // use bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
}
