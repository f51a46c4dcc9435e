/*
 * Immutable event tying an event code to a surface output; the only constructor always sets the
 * code to 0, and equality and hashing use both fields.
 */
package app.camera;

public final class SurfaceOutputEventImpl extends SurfaceOutput.SurfaceOutputEvent {
    public final int eventCode;
    public final SurfaceOutput surfaceOutput;

    /**
     * The output is not checked, but equals and hashCode dereference it, so a null output throws
     * NullPointerException there.
     */
    public SurfaceOutputEventImpl(o0.h0_2 currentOutput) {
        this.eventCode = 0;
        this.surfaceOutput = currentOutput;
    }

    @Override
    public final int getEventCode() {
        return this.eventCode;
    }

    @Override
    public final SurfaceOutput getSurfaceOutput() {
        return this.surfaceOutput;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SurfaceOutput.SurfaceOutputEvent) {
            SurfaceOutput.SurfaceOutputEvent event = (SurfaceOutput.SurfaceOutputEvent) object;
            return this.eventCode == event.getEventCode() && this.surfaceOutput.equals(event.getSurfaceOutput());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With code 0 the left part is 1000003 squared, which wraps to -721379959 before the XOR.
        return ((this.eventCode ^ 1_000_003) * 1_000_003) ^ this.surfaceOutput.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{eventCode=" + this.eventCode + ", surfaceOutput=" + this.surfaceOutput + "}";
    }
}
