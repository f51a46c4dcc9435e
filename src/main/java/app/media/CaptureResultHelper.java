/*
 * Acts both as an observer action that tells an ActionTarget its state code changed and as a
 * parser that rebuilds a ColorInfo from a Bundle. It also holds two static helpers: one accepts
 * only two small state codes, and one builds a one-entry HashMap. The constructor keeps none of
 * its arguments, so every instance behaves the same.
 */
package app.media;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import java.util.HashMap;

public final class CaptureResultHelper implements util.Observer.ActionHandler, functions.Mapper, player.Restorable.ResultParser {
    public CaptureResultHelper(ActionTarget.Key key, int actionByte) {
    }

    /**
     * Accepts only codes 1 and 2 and returns them as they are; any other value falls to 0 and
     * throws NullPointerException, e.g. mapState(3).
     */
    public static int mapState(int map0) {
        int frame_format;
        switch (map0) {
            case 1:
                frame_format = 1;
                break;
            case 2:
                frame_format = 2;
                break;
            default:
                frame_format = 0;
                break;
        }
        if (frame_format != 0) {
            return frame_format;
        } else {
            throw null;
        }
    }

    /**
     * Builds a new mutable map with exactly one entry, the class as key and the handler as value.
     */
    public static HashMap singletonMap(Class modelClassInstance, mapping.TypeHandler frameFormatHelperInstance) {
        HashMap map = new HashMap();
        map.put(modelClassInstance, frameFormatHelperInstance);
        return map;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onStateCodeChanged();
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        return null;
    }

    /**
     * Each int defaults to -1 when its key is absent, and the byte array is null when absent; note
     * the constructor takes space, static info, range, transfer in that order, not the read order.
     */
    @Override // player.Restorable.ResultParser
    public player.Restorable parseRating(Bundle bundle) {
        Object defaultInfo = video.ColorInfo.DEFAULT;
        int space = bundle.getInt(video.ColorInfo.KEY_SPACE, -1);
        int range = bundle.getInt(video.ColorInfo.KEY_RANGE, -1);
        int transfer = bundle.getInt(video.ColorInfo.KEY_TRANSFER, -1);
        byte[] staticInfo = bundle.getByteArray(video.ColorInfo.KEY_STATIC_INFO);
        return new video.ColorInfo(space, staticInfo, range, transfer);
    }
}
