/*
 * Immutable two-part version whose major part is always 1 and whose minor part comes from the
 * constructor, with value equality and a dotted text form.
 */
package version;

public final class Version {
    public final int major;
    public final int minor;

    public Version(int minor) {
        this.major = 1;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Version))
            return false;
        Version version = (Version) obj;
        if (this.major != version.major)
            return false;
        if (this.minor != version.minor)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For minor 4 the hash is 1*31+4 = 35; distinct minors with the fixed major never collide.
        return (this.major * 31) + this.minor;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.major);
        stringBuilder.append('.');
        stringBuilder.append(this.minor);
        // For minor 4 this yields "1.4".
        return stringBuilder.toString();
    }
}
