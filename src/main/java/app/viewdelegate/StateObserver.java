/*
 * Handles a LiveData change in one of two ways chosen by kind. With kind 0, a Rotation is mapped
 * to an EXIF orientation code on a CameraFragment; the update is skipped while a capture is
 * running, so the code stays fixed for that capture. Any other kind resolves a raw sound resource
 * name on a MainActivity, with R.raw.beautiful as the fallback when the lookup throws.
 */
package app.viewdelegate;

import androidx.lifecycle.Observer;

import app.feature.Rotation;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class StateObserver implements Observer {

    public final Object target;

    public StateObserver(Object target, int flag) {
        this.kind = flag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                CameraFragment photoFragment = (CameraFragment) target;
                Rotation state = (Rotation) data;
                try {
                    // Picks the orientation value for the rotation's position
                    if (!photoFragment.isCapturing) {
                        // Ordinal 0 maps to 1 (normal), 2 to 3 (180 degrees), 3 to 8, and every
                        // other ordinal to 6, using the standard EXIF orientation codes. The
                        // result depends on the declaration order of Rotation's constants, so
                        // reordering them changes the mapping.
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    photoFragment.exifOrientation = 6;
                                } else {
                                    photoFragment.exifOrientation = 8;
                                }
                            } else {
                                photoFragment.exifOrientation = 3;
                            }
                        } else {
                            photoFragment.exifOrientation = 1;
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                String value = (String) data;
                try {
                    mainActivity.soundResId = mainActivity.getResourceId(value, "raw");
                } catch (Exception e) {
                    e.toString();
                    mainActivity.soundResId = R.raw.beautiful;
                }
                break;

        }
    }
    public final int kind;

}
