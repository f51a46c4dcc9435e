/*
 * Maps a finished task to a new task: success becomes a task already completed with null, and
 * failure becomes a task failed with a FirebaseAuthException whose code is INTERNAL_ERROR.
 */
package auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ErrorMappingContinuation implements Continuation {
    @Override
    public final Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        // A failed task with no exception yields an empty message instead of null before it goes
        // through zzag.zzb.
        String message = exception != null ? exception.getMessage() : "";
        return Tasks.forException(
                new FirebaseAuthException(
                        "INTERNAL_ERROR", zzag.zzb(message)
                )
        );
    }
}
