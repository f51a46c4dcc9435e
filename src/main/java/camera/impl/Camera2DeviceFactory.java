/*
 * Implements b0_2.a_2 by creating a u_2 from the context, config, selector and timeout, passed on
 * unchanged, and letting any b1_2 from that constructor propagate.
 */
package camera.impl;

import android.content.Context;

import app.camera.b1_2;

import f0.b0_2;

import app.dispatch3.u_2;

public final class Camera2DeviceFactory implements b0_2.a_2 {
    @Override // f0.b0_2.a_2
    public final u_2 a(Context context, f0.c_2 config, c0.u_2 selector, long timeout) throws b1_2 {
        return new u_2(context, config, selector, timeout);
    }
}
