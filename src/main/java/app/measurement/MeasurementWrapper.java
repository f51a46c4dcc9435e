/*
 * Holds one zzdy instance, fixed at construction, in a public final field.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdy;

public final class MeasurementWrapper {
    public final zzdy delegate;

    public MeasurementWrapper(zzdy delegate) {
        this.delegate = delegate;
    }
}
