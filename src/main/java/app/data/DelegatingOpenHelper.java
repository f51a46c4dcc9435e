/*
 * Implements both z3.c_2 and DelegateProvider, and nests a DelegatingDatabase that implements
 * z3.b_2. getDelegate returns null, so any caller reaching this class through DelegateProvider
 * must handle a null delegate.
 */
package app.data;

import java.io.IOException;

public final class DelegatingOpenHelper implements z3.c_2, DelegateProvider {

    public static final class DelegatingDatabase implements z3.b_2 {

        @Override
        public final void close() throws IOException {
            throw null;
        }

    }

    @Override
    public final z3.b_2 w0() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final z3.c_2 getDelegate() {
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(final boolean enable) {
        throw null;
    }
}
