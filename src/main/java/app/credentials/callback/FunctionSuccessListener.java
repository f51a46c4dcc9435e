/*
 * Adapts a task success callback to a Mapper: the task result goes straight to the wrapped
 * launcher's invoke, and its return value is dropped.
 */
package app.credentials.callback;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.Mapper;

public final class FunctionSuccessListener implements OnSuccessListener {

    public final Mapper listener;

    public FunctionSuccessListener(BeginSignInIntentLauncher listener) {
        this.listener = listener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object p0) {
        Mapper listener = this.listener;
        listener.invoke(p0);
    }
}
