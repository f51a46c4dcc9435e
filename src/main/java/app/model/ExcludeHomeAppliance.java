/*
 * Records an appliance type together with the wall-clock time at which the record was made.
 * Equality and hashing use only the type. Two records for the same type made at different times
 * therefore count as equal, and a set keeps only one of them.
 */
package app.model;

import app.feature.ApplianceType;
import java.util.Objects;

public final class ExcludeHomeAppliance {
    public final ApplianceType applianceType;
    public final long currentTime;


    public ExcludeHomeAppliance(ApplianceType applianceType) {
        this.applianceType = applianceType;
        // Milliseconds since the Unix epoch, taken once at construction.
        this.currentTime = System.currentTimeMillis();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExcludeHomeAppliance)) return false;

        ExcludeHomeAppliance that = (ExcludeHomeAppliance) o;

        return applianceType == that.applianceType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(applianceType);
    }

    @Override
    public String toString() {
        return "ExcludeHomeAppliance{" +
                "appliancesTypeEnum=" + applianceType +
                ", currentTime=" + currentTime +
                '}';
    }
}
