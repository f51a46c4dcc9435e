package random;

import java.io.Serializable;

import platform.PlatformSupport;
import randomimpl.SecureRandomSource;

public abstract class RandomProvider {
    /** Default instance that delegates to {@link #provider}. */
    public static final SerializableRandomSource DEFAULT =
            new SerializableRandomSource();

    /** The auto-selected [RandomSource] at the time this class is loaded. */
    public static final RandomSource provider;

    static {
        // A missing SDK version counts like 34 or later
        Integer sdkVersion = PlatformSupport.SdkVersion.value;
        provider = sdkVersion == null || sdkVersion >= 34 ?
                new SecureRandomSource() : new ThreadLocalRandomSource();
    }

    /**
     * Keeps no state of its own, so every call goes to the static provider.
     */
    public static final class SerializableRandomSource extends RandomProvider implements Serializable {
        public final int nextInt() {
            // Uses the provider fixed when the class loaded; it is never re-selected afterwards.
            return RandomProvider.provider.nextInt();
        }

        public final int nextIntBelowLimit() {
            // The bound is exclusive, so results lie in 0 to 2147418111.
            return RandomProvider.provider.random().nextInt(2147418112);
        }
    }
}
