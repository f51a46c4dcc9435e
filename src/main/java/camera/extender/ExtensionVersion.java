/*
 * Version values for the camera extensions. parse reads major.minor.patch with an optional
 * "-description" suffix into an ExtensionVersionValue. The base class derives ordering, equality,
 * hashing and string form from the four abstract getters. Equality, hashing and ordering use only
 * the three numbers, so versions that differ only in description are equal.
 */
package camera.extender;

import android.text.TextUtils;

import java.util.Objects;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ExtensionVersion implements Comparable {
    // Older versions, constructed but not kept.
    static {
        new ExtensionVersionValue("", 1, 0, 0);
        new ExtensionVersionValue("", 1, 1, 0);
        new ExtensionVersionValue("", 1, 2, 0);
    }

    public static final ExtensionVersionValue VERSION_1_3 = new ExtensionVersionValue("", 1, 3, 0);
    public static final ExtensionVersionValue VERSION_1_4 = new ExtensionVersionValue("", 1, 4, 0);
    /**
     * The minor and patch groups are not optional, so "1.4" fails to match, while "1.4.0-alpha"
     * gives the description "alpha".
     */
    public static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");

    public abstract String getDescription();

    public abstract int getMajor();

    public abstract int getMinor();

    public abstract int getPatch();

    public static BigInteger toBigInteger(ExtensionVersion version) {
        // Packs the numbers into 32-bit slots, major·2^64 + minor·2^32 + patch. Comparing the
        // results orders by major, then minor, then patch; 1.4.0 becomes 2^64 + 4·2^32.
        return BigInteger.valueOf(version.getMajor()).shiftLeft(32).or(BigInteger.valueOf(version.getMinor())).shiftLeft(32).or(BigInteger.valueOf(version.getPatch()));
    }

    @Override
    public final int compareTo(Object other) {
        BigInteger version = toBigInteger(this);
        BigInteger otherVersion = toBigInteger((ExtensionVersion) other);
        return version.compareTo(otherVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtensionVersion)) {
            return false;
        }
        ExtensionVersion other = (ExtensionVersion) obj;
        return Objects.equals(Integer.valueOf(getMajor()), Integer.valueOf(other.getMajor())) && Objects.equals(Integer.valueOf(getMinor()), Integer.valueOf(other.getMinor())) && Objects.equals(Integer.valueOf(getPatch()), Integer.valueOf(other.getPatch()));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(getMajor()), Integer.valueOf(getMinor()), Integer.valueOf(getPatch()));
    }

    @Override
    public final String toString() {
        StringBuilder version = new StringBuilder(getMajor() + "." + getMinor() + "." + getPatch());
        if (!TextUtils.isEmpty(getDescription())) {
            // The suffix is added only for a non-empty description, so "1.4.0" prints back without
            // a dash.
            version.append("-" + getDescription());
        }
        return version.toString();
    }

    public static ExtensionVersionValue parse(String version) {
        Matcher matcher;
        // Null, empty or non-matching input returns null instead of throwing.
        if (TextUtils.isEmpty(version) || !(matcher = VERSION_PATTERN.matcher(version)).matches()) {
            return null;
        }
        // parseInt still throws NumberFormatException for digit runs beyond int range, such as
        // "99999999999.0.0".
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        int patch = Integer.parseInt(matcher.group(3));
        String description = matcher.group(4) != null ? matcher.group(4) : "";
        return new ExtensionVersionValue(description, major, minor, patch);
    }
}
