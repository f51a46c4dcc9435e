/*
 * Holds health-check timing and retry settings read from JSON through Gson's SerializedName
 * mappings. The fields are final and set to zero by the no-argument constructor. Gson then fills
 * them by reflection, so any key missing from the JSON stays 0. Value equality, hashing and
 * toString all cover all seven fields.
 */
package app.transport;

import mo.Intrinsics;
import util.CharSuffixAppender;
import com.google.gson.annotations.SerializedName;

public final class HealthCheckPolicy {
    @SerializedName("accumulationTime")
    private final int accumulationTime;
    @SerializedName("beta")
    private final float beta;
    @SerializedName("healthCheckTimeout")
    private final int healthCheckTimeout;
    @SerializedName("retryCountLimit")
    private final int retryCountLimit;
    @SerializedName("retryDelay")
    private final int retryDelay;
    @SerializedName("ttl")
    private final int ttl;
    @SerializedName("ttlMax")
    private final int ttlMax;

    /**
     * Gson uses this constructor before writing the parsed values into the final fields.
     */
    public HealthCheckPolicy() {
        this.ttl = 0;
        this.ttlMax = 0;
        this.beta = 0.0f;
        this.retryCountLimit = 0;
        this.retryDelay = 0;
        this.healthCheckTimeout = 0;
        this.accumulationTime = 0;
    }

    /**
     * Only beta, healthCheckTimeout, retryDelay and ttlMax have getters here; ttl, retryCountLimit
     * and accumulationTime can only be read through equals, hashCode and toString.
     */
    public final float getBeta() {
        return this.beta;
    }

    public final int getHealthCheckTimeout() {
        return this.healthCheckTimeout;
    }

    public final int getRetryDelay() {
        return this.retryDelay;
    }

    public final int getTtlMax() {
        return this.ttlMax;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckPolicy)) {
            return false;
        }
        HealthCheckPolicy healthCheckPolicy = (HealthCheckPolicy) obj;
        return this.ttl == healthCheckPolicy.ttl && this.ttlMax == healthCheckPolicy.ttlMax && Intrinsics.a(this.beta, healthCheckPolicy.beta) && this.retryCountLimit == healthCheckPolicy.retryCountLimit && this.retryDelay == healthCheckPolicy.retryDelay && this.healthCheckTimeout == healthCheckPolicy.healthCheckTimeout && this.accumulationTime == healthCheckPolicy.accumulationTime;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in field order, with beta turned into its int bit
        // pattern. For example, ttl=1 with every other field 0 gives 31^6 = 887503681.
        return (((((((((((this.ttl * 31) + this.ttlMax) * 31) + Float.floatToIntBits(this.beta)) * 31) + this.retryCountLimit) * 31) + this.retryDelay) * 31) + this.healthCheckTimeout) * 31) + this.accumulationTime;
    }

    @Override
    public final String toString() {
        // Gives text such as "HealthCheckPolicy(ttl=0, ttlMax=0, beta=0.0, ...)". The last field
        // and closing parenthesis are handed to CharSuffixAppender.
        StringBuilder builder = new StringBuilder("HealthCheckPolicy(ttl=");
        builder.append(this.ttl);
        builder.append(", ttlMax=");
        builder.append(this.ttlMax);
        builder.append(", beta=");
        builder.append(this.beta);
        builder.append(", retryCountLimit=");
        builder.append(this.retryCountLimit);
        builder.append(", retryDelay=");
        builder.append(this.retryDelay);
        builder.append(", healthCheckTimeout=");
        builder.append(this.healthCheckTimeout);
        builder.append(", accumulationTime=");
        return CharSuffixAppender.appendAndToString(builder, this.accumulationTime, ')');
    }
}
