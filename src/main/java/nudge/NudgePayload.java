/*
 * Gson-mapped wrapper around one nudgeInfo value, read from the JSON key of the same name.
 * Equality delegates to j_2.a on the two values, while hashCode and toString use the field
 * directly.
 */
package nudge;

import com.google.gson.l_2;

import mo.j_2;

import com.google.gson.annotations.SerializedName;

public final class NudgePayload {
    /**
     * Gson assigns this during deserialization; no constructor or setter here sets it.
     */
    @SerializedName("nudgeInfo")
    private l_2 nudgeInfo;

    public final l_2 getNudgeInfo() {
        return this.nudgeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NudgePayload)) {
            return false;
        }
        NudgePayload nudgePayload = (NudgePayload) obj;
        if (j_2.a(this.nudgeInfo, nudgePayload.nudgeInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The field is dereferenced without a check, so this requires nudgeInfo to be non-null.
        return this.nudgeInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(nudgeInfo=" + this.nudgeInfo + ")";
    }

}
