/*
 * Decides whether the device's vendor camera-extension runtime is at least a given version. One
 * selector is created lazily with double-checked locking. If the vendor ExtensionVersionImpl class
 * loads, the vendor variant asks it for a version given this library's version name, and keeps the
 * answer only when the major numbers match. Otherwise a fallback reporting no version is used.
 * With no version, every check returns false.
 */
package camera.extender;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

import app.camera.d1_2;

public abstract class ExtenderVersionSelector {
    /**
     * volatile so the double-checked locking publishes a fully built instance to other threads.
     */
    public static volatile ExtenderVersionSelector instance = null;

    public abstract ExtensionVersion getRuntimeVersion();

    public static boolean isVersionSupported(ExtensionVersionValue currentVersion) {
        if (instance == null) {
            synchronized (ExtenderVersionSelector.class) {
                if (instance == null) {
                    try {
                        ExtenderVersionSelector.instance = new VendorExtenderVersion();
                    } catch (NoClassDefFoundError e) {
                        d1_2.a("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        ExtenderVersionSelector.instance = new FallbackExtenderVersion();
                    }
                }
            }
        }
        ExtensionVersion vendorVersion = instance.getRuntimeVersion();
        if (vendorVersion == null) {
            return false;
        }
        // Majors are compared first and minors only when majors match; patch is ignored. For
        // example, vendor 1.3.0 against 1.4.0 gives compare(3, 4) = -1, so false; vendor 1.4.0
        // against 1.3.0 gives 1, so true.
        int result = vendorVersion.getMajor() == currentVersion.getMajor() ? Integer.compare(vendorVersion.getMinor(), currentVersion.getMinor()) : Integer.compare(vendorVersion.getMajor(), currentVersion.getMajor());
        return result >= 0;
    }

    public static final class VendorExtenderVersion extends ExtenderVersionSelector {
        /**
         * Static, so one vendor object is created and shared across instances.
         */
        public static ExtensionVersionImpl vendorImpl = null;
        public ExtensionVersionValue selectedVersion = null;

        public VendorExtenderVersion() {
            if (vendorImpl == null) {
                vendorImpl = new ExtensionVersionImpl();
            }
            String vendorVersionString = vendorImpl.checkApiVersion(ExtensionVersionChecker.getInstance().getVersionName());
            ExtensionVersionValue vendorVersion = ExtensionVersion.parse(vendorVersionString);
            // A vendor string that fails to parse, or has a major other than the library's 1,
            // leaves selectedVersion null; for example "2.0.0" is rejected.
            if (vendorVersion != null && ExtensionVersionChecker.getInstance().getVersion().getMajor() == vendorVersion.getMajor()) {
                this.selectedVersion = vendorVersion;
            }
            d1_2.a("ExtenderVersion", "Selected vendor runtime: " + this.selectedVersion);
        }

        @Override // camera.extender.ExtenderVersionSelector
        public final ExtensionVersion getRuntimeVersion() {
            return this.selectedVersion;
        }
    }

    public static final class FallbackExtenderVersion extends ExtenderVersionSelector {
        @Override // camera.extender.ExtenderVersionSelector
        public final ExtensionVersion getRuntimeVersion() {
            return null;
        }
    }
}
