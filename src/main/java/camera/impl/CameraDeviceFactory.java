/*
 * Implements v2_2.c_2 by returning a new d2_2 built from the given context on each call.
 */
package camera.impl;

import android.content.Context;

import f0.v2_2;

import app.dispatch3.d2_2;

public final class CameraDeviceFactory implements v2_2.c_2 {
    @Override // f0.v2_2.c_2
    public final d2_2 a(Context context) {
        return new d2_2(context);
    }
}
