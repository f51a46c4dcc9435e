/*
 * Holds static tables that map an enum ordinal to a small case number, for Rotation,
 * SoundPlayer.PlaybackState, CameraOption and the array returned by CameraUtils.values(3). Each
 * table is sized to its source's length, and any entry that is not assigned stays 0. Every
 * assignment has its own NoSuchFieldError catch, so a failing entry is left at 0 without stopping
 * the others.
 */
package tuat.kr.sullivan.view.ui.camera;

import app.dispatch3.CameraUtils;
import wi.SoundPlayer;
import app.feature.CameraOption;
import app.feature.Rotation;

public class SwitchMaps {
    public static final int[] orientationCounts;
    public static final int[] $SwitchMap$yr$Rotation;
    public static final int[] $SwitchMap$wi$SoundPlayer$PlaybackState;
    public static final int[] $SwitchMap$yr$CameraOption;

    static {
        // Indexes 0 to 2 receive cases 1 to 3, so the array from CameraUtils.values(3) needs at
        // least three entries.
        orientationCounts = new int[CameraUtils.values(3).length];
        try {
            orientationCounts[0] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            /* IGNORE */
        }
        try {
            orientationCounts[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationCounts[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Rotation ordinals 1, 3, 2 and 0 receive cases 1 to 4 in that order; for example, ordinal
        // 3 maps to 2.
        $SwitchMap$yr$Rotation = new int[Rotation.values().length];
        try {
            $SwitchMap$yr$Rotation[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$yr$Rotation[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$yr$Rotation[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$yr$Rotation[0] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Indexed through each constant's ordinal, so PLAYING maps to 1, STOPPED to 2 and FINISHED
        // to 3 whatever their declared order.
        $SwitchMap$wi$SoundPlayer$PlaybackState = new int[SoundPlayer.PlaybackState.values().length];
        try {
            $SwitchMap$wi$SoundPlayer$PlaybackState[SoundPlayer.PlaybackState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$wi$SoundPlayer$PlaybackState[SoundPlayer.PlaybackState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$wi$SoundPlayer$PlaybackState[SoundPlayer.PlaybackState.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Only ordinals 1, 2 and 4 receive cases 1 to 3; ordinals 0 and 3 stay 0.
        $SwitchMap$yr$CameraOption = new int[CameraOption.values().length];
        try {
            $SwitchMap$yr$CameraOption[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$yr$CameraOption[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$yr$CameraOption[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }

}
