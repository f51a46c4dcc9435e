/*
 * Holds int tables that turn an enum constant's ordinal into a case number for a switch: the
 * switch reads table[value.ordinal()] and branches on 1, 2, 3 and so on. Each table is sized to
 * the constant count its array-length expression returns, so it has one slot per constant. The
 * static block writes the listed slots and leaves the rest at Java's default 0, which falls to a
 * switch's default branch. Case numbers follow the order of the writes, not ordinal order.
 */
package tuat.kr.sullivan.view.ui.main;

import audio.AudioPlayer;

import app.dispatch3.CameraUtils;

import feature.ActionType;
import app.feature.FeatureCode;
import feature.InputSource;
import feature.MessageCode;
import feature.MessageGroup;
import feature.ResultState;
import app.feature.Rotation;

import speech.ListenState;

// ordinal lookup tables for enum switches
public final class SwitchMapTables {
    /**
     * This table is created in its declaration, which runs before the static block, so the block
     * can write into it. Ordinals 1 and 2 take cases 1 and 2, and ordinal 0 stays 0.
     */
    public static final int[] modeOrdinalMap = new int[CameraUtils.values(3).length];
    /**
     * Every remaining table is final and is assigned once in the static block, each before its
     * slots are written.
     */
    public static final int[] rotationOrdinalMap;
    public static final int[] actionTypeOrdinalMap;
    public static final int[] listenStateOrdinalMap;
    public static final int[] resultStateOrdinalMap;
    public static final int[] playerStateOrdinalMap;
    public static final int[] stateOrdinalMap;
    public static final int[] choiceOrdinalMap;
    public static final int[] countOrdinalMap;
    public static final int[] inputSourceOrdinalMap;
    public static final int[] messageCodeOrdinalMap;
    public static final int[] featureCodeOrdinalMap;

    static {
        // Each write sits in its own try, so a NoSuchFieldError from a constant absent at run time
        // leaves only that slot at 0 instead of failing class initialization. A literal index past
        // the array's end throws ArrayIndexOutOfBoundsException, which these catches do not
        // handle.
        try {
            modeOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 1, 3, 2 and 0 take cases 1 to 4 in that order, so a value of ordinal 0 reaches
        // case 4; these indices require Rotation to have at least four constants.
        rotationOrdinalMap = new int[Rotation.values().length];
        try {
            rotationOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            rotationOrdinalMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            rotationOrdinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            rotationOrdinalMap[0] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 1 to 4 keep their own numbers as cases and ordinal 0 stays 0; this needs at
        // least five ActionType constants.
        actionTypeOrdinalMap = new int[ActionType.values().length];
        try {
            actionTypeOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionTypeOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionTypeOrdinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionTypeOrdinalMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Indexed by named constants rather than literals, so the slots follow ListenState even if
        // its order changes: EXPECTING_SPEECH is case 1, WAITING is case 2, and all others are 0.
        listenStateOrdinalMap = new int[ListenState.values().length];
        try {
            listenStateOrdinalMap[ListenState.EXPECTING_SPEECH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            listenStateOrdinalMap[ListenState.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinal 3 is case 1, 5 is case 2, 4 is case 3 and 2 is case 4. Ordinals 0 and 1 stay 0,
        // and index 5 needs at least six constants.
        resultStateOrdinalMap = new int[ResultState.values().length];
        try {
            resultStateOrdinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            resultStateOrdinalMap[5] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            resultStateOrdinalMap[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            resultStateOrdinalMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Named constants again: PLAYING, STOPPED and FINISHED are cases 1, 2 and 3, and any other
        // player state reads 0.
        playerStateOrdinalMap = new int[AudioPlayer.State.values().length];
        try {
            playerStateOrdinalMap[AudioPlayer.State.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playerStateOrdinalMap[AudioPlayer.State.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playerStateOrdinalMap[AudioPlayer.State.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Sized from the same CameraUtils.values(3) call as modeOrdinalMap but filled differently:
        // ordinal 0 is case 1, ordinal 2 is case 2, and ordinal 1 stays 0.
        stateOrdinalMap = new int[CameraUtils.values(3).length];
        try {
            stateOrdinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 0, 1 and 2 take cases 1, 2 and 3.
        choiceOrdinalMap = new int[CameraUtils.values(3).length];
        try {
            choiceOrdinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            choiceOrdinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            choiceOrdinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Sized from CameraUtils.values(4), unlike the three tables above. Ordinals 1 to 3 keep
        // their numbers and ordinal 0 stays 0.
        countOrdinalMap = new int[CameraUtils.values(4).length];
        try {
            countOrdinalMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countOrdinalMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            countOrdinalMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 0 to 3 take cases 1 to 4, one higher than each ordinal.
        inputSourceOrdinalMap = new int[InputSource.values().length];
        try {
            inputSourceOrdinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputSourceOrdinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputSourceOrdinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            inputSourceOrdinalMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] messageGroupOrdinalMap = new int[MessageGroup.values().length];
        try {
            messageGroupOrdinalMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        // Twenty ordinals are listed out of order and take cases 1 to 20 by write order. For
        // example, ordinal 1 is case 8 and ordinal 50 is case 20, so MessageCode needs at least 51
        // constants.
        messageCodeOrdinalMap = new int[MessageCode.values().length];
        try {
            messageCodeOrdinalMap[8] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[14] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[13] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[7] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[18] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[25] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[1] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[5] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[11] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[12] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[19] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[20] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[21] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[2] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[3] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[4] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[22] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[23] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            messageCodeOrdinalMap[50] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Every ordinal from 0 to 32 gets a case, 33 in all, so FeatureCode needs at least 33
        // constants and only ordinals above 32 read 0.
        featureCodeOrdinalMap = new int[FeatureCode.values().length];
        try {
            featureCodeOrdinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinal 4 is skipped here and written later as case 8, which shows that cases track
        // write order: ordinal 5 is case 5 while ordinal 4 is case 8.
        try {
            featureCodeOrdinalMap[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[8] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[4] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[9] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[11] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[13] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 17 to 20 are written before 12, so 17 is case 12 and 12 is case 16.
        try {
            featureCodeOrdinalMap[17] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[18] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[19] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[20] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[12] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[21] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[22] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[25] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[26] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[27] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[24] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[28] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[23] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[29] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[30] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[31] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[32] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        // These late writes fill the gaps left above: ordinal 7 is case 29, 10 is 30, 16 is 31, 14
        // is 32 and 15 is 33.
        try {
            featureCodeOrdinalMap[7] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[10] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[16] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[14] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            featureCodeOrdinalMap[15] = 33;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
