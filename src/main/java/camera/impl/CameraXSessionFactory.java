/*
 * Creates a z1_2 from a context, a config object and a set. A w_2 thrown by its constructor is
 * rethrown wrapped in b1_2, the one checked exception the method declares.
 */
package camera.impl;

import android.content.Context;

import app.camera.b1_2;
import app.camera.w_2;

import f0.a0_2;

import java.util.Set;

import app.dispatch3.z1_2;

public final class CameraXSessionFactory implements a0_2.a_2 {
    @Override // f0.a0_2.a_2
    public final z1_2 a(Context context, Object configManager, Set characteristics) throws b1_2 {
        try {
            return new z1_2(context, configManager, characteristics);
        } catch (w_2 e) {
            throw new b1_2(e);
        }
    }
}
