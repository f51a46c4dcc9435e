/*
 * Immutable metering setup of af, ae and awb point lists plus a timeout, produced from a Builder
 * that can start from a single point or copy an existing config.
 */
package app.camera;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class MeteringConfig {
    public final List<MeteringPoint> afPoints;
    public final List<MeteringPoint> aePoints;
    public final List<MeteringPoint> awbPoints;
    public final long timeoutMillis;

    public MeteringConfig(Builder builder) {
        // unmodifiableList wraps rather than copies, so later changes to the builder's lists
        // remain visible through this config.
        this.afPoints = Collections.unmodifiableList(builder.afPoints);
        this.aePoints = Collections.unmodifiableList(builder.aePoints);
        this.awbPoints = Collections.unmodifiableList(builder.awbPoints);
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static final class Builder {
        public final ArrayList afPoints = new ArrayList();
        public final ArrayList aePoints = new ArrayList();
        public final ArrayList awbPoints = new ArrayList();
        /**
         * Defaults to 5000 ms; the copying constructor overwrites it, the single-point one keeps
         * it.
         */
        public long timeoutMillis = 5000;

        public Builder(MeteringConfig meteringConfig) {
            this.afPoints.addAll(meteringConfig.afPoints);
            this.aePoints.addAll(meteringConfig.aePoints);
            this.awbPoints.addAll(meteringConfig.awbPoints);
            this.timeoutMillis = meteringConfig.timeoutMillis;
        }

        /**
         * Bit 1 clears af, 2 clears ae, 4 clears awb; flags 3 empties af and ae but leaves awb.
         */
        public final void clearPoints(int flags) {
            if ((flags & 1) != 0) {
                this.afPoints.clear();
            }
            if ((flags & 2) != 0) {
                this.aePoints.clear();
            }
            if ((flags & 4) != 0) {
                this.awbPoints.clear();
            }
        }

        public Builder(MeteringPoint meteringPoint) {
            this.afPoints.add(meteringPoint);
        }
    }
}
