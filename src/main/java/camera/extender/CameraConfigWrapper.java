/*
 * Lets a camera options config be handed out as a d2_2. Every query method forwards to the config
 * returned by a(), and c passes this wrapper to s0_2.a. The nested builder collects Camera2
 * capture-request options into a bundle, and build() wraps the result of u1_2.K applied to that
 * bundle.
 */
package camera.extender;

import app.media.s0_2;

import android.hardware.camera2.CaptureRequest;

import b0.h_2;

import f0.d2_2;
import f0.d_2;
import f0.o0_2;
import f0.p1_2;
import f0.u1_2;

import java.util.Set;

public final class CameraConfigWrapper implements d2_2 {
    public final o0_2 config;

    /**
     * A u1_2 is accepted and stored as its o0_2 supertype.
     */
    public CameraConfigWrapper(u1_2 config) {
        this.config = config;
    }

    @Override // f0.d2_2
    public final o0_2 a() {
        return this.config;
    }

    @Override
    public final Object b(o0_2.a_2 id, o0_2.b_2 priority) {
        return a().b(id, priority);
    }

    @Override
    public final boolean I(o0_2.a_2 id) {
        return a().I(id);
    }

    @Override
    public final Object u(o0_2.a_2 id) {
        return a().u(id);
    }

    @Override
    public final Object y(o0_2.a_2 id, Object valueIfMissing) {
        return a().y(id, valueIfMissing);
    }

    @Override
    public final o0_2.b_2 E(o0_2.a_2 id) {
        return a().E(id);
    }

    @Override
    public final Set j() {
        return a().j();
    }

    @Override
    public final Set q(o0_2.a_2 id) {
        return a().q(id);
    }

    public static final class CameraConfigBuilder {
        public final p1_2 optionsBundle = p1_2.L();

        public final CameraConfigWrapper build() {
            return new CameraConfigWrapper(u1_2.K(this.optionsBundle));
        }

        public final void setCaptureRequestOption(CaptureRequest.Key key, Object value) {
            // The option ID is the key's name behind a fixed prefix. For example, the key
            // android.control.aeMode gives camera2.captureRequest.option.android.control.aeMode,
            // so the same key always yields the same name. The value type is declared as Object.
            d_2 option = new d_2<>(Object.class, key, "camera2.captureRequest.option." + key.getName());
            this.optionsBundle.N(option, value);
        }
    }

    @Override // f0.d2_2
    public final void c(h_2 handler) {
        s0_2.a(this, handler);
    }
}
