/*
 * Holds this library's own extension version, 1.4.0, as a singleton and tests whether it is at
 * least a requested version. It compares major, then minor, and ignores patch: 1.3.0 gives true,
 * 2.0.0 false.
 */
package camera.extender;

public final class ExtensionVersionChecker {
    public static final ExtensionVersionChecker INSTANCE = new ExtensionVersionChecker();
    public final ExtensionVersionValue version = ExtensionVersion.parse("1.4.0");

    public static ExtensionVersionChecker getInstance() {
        return INSTANCE;
    }

    public final ExtensionVersionValue getVersion() {
        return this.version;
    }

    public final String getVersionName() {
        // Gives "1.4.0", the string passed to the vendor runtime's checkApiVersion.
        return this.version.toString();
    }

    public static boolean isSupported(ExtensionVersionValue currentVersion) {
        ExtensionVersionValue mine = INSTANCE.getVersion();
        int result = mine.getMajor() == currentVersion.getMajor() ? Integer.compare(mine.getMinor(), currentVersion.getMinor()) : Integer.compare(mine.getMajor(), currentVersion.getMajor());
        return result >= 0;
    }
}
