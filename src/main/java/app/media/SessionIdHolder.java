/*
 * Holds an optional LogSessionId inside a SessionRef. The no-argument form is allowed only before
 * API 31, where LogSessionId does not exist; the LogSessionId form is used on newer platforms.
 */
package app.media;

import android.media.metrics.LogSessionId;

@Deprecated
public final class SessionIdHolder {
    public final SessionRef ref;

    public static final class SessionRef {
        public static final int zero;
        public final LogSessionId id;

        static {
            zero = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionRef(LogSessionId id) {
            this.id = id;
        }
    }

    static {
        if (util.Platform.SDK_INT < 31) {
            new SessionIdHolder();
        } else {
            int i = SessionRef.zero;
        }
    }

    /**
     * The state check throws on API 31 or later, so this form is only valid before then; its ref
     * is null.
     */
    public SessionIdHolder() {
        this((SessionRef) null);
        util.Assertions.checkState(util.Platform.SDK_INT < 31);
    }

    /**
     * The ref may be null, as set by the no-argument constructor.
     */
    public SessionIdHolder(SessionRef sessionRef) {
        this.ref = sessionRef;
    }

    public SessionIdHolder(LogSessionId id) {
        this(new SessionRef(id));
    }
}
