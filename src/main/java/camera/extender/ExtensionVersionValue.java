/*
 * Immutable version holding three numbers and a description; comparison and formatting come from
 * ExtensionVersion. The description must be non-null. An empty description means none, so toString
 * prints only the numbers.
 */
package camera.extender;

public final class ExtensionVersionValue extends ExtensionVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public ExtensionVersionValue(String description, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The numbers are set before this check, but the throw means no half-built object is
        // returned.
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @Override // camera.extender.ExtensionVersion
    public final int getMajor() {
        return this.major;
    }

    @Override // camera.extender.ExtensionVersion
    public final int getMinor() {
        return this.minor;
    }

    @Override // camera.extender.ExtensionVersion
    public final int getPatch() {
        return this.patch;
    }

    @Override // camera.extender.ExtensionVersion
    public final String getDescription() {
        return this.description;
    }
}
