/*
 * Callback whose b closes imageReferenceHolder, but only when imageProxy is also non-null; any
 * failure from close reaches b's caller unwrapped.
 */
package app.camera;

public final class ResourceCloser implements androidx.camera.core.b_2.a_2 {
    public final androidx.camera.core.d_2 imageProxy;
    public final androidx.camera.core.d_2 imageReferenceHolder;

    public ResourceCloser(androidx.camera.core.d_2 imageProxy, androidx.camera.core.d_2 imageReferenceHolder) {
        this.imageProxy = imageProxy;
        this.imageReferenceHolder = imageReferenceHolder;
    }

    @Override
    public final void b(androidx.camera.core.d_2 image) {
        try {
            if (imageProxy != null) {
                AutoCloseable closeable = imageReferenceHolder;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only marks the path as ending and never runs
            // itself.
            throw rethrow(thrown);
        }
    }

    // close()의 검사 예외를 감싸지 않고 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
