package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.google.android.libraries.vision.visionkit.pipeline.o1_2;

import o2.f_2;
import o2.h_2;

/**
 * Base fragment binding a layout to a view model. Subclasses supply the view model, the layout id
 * and the binding variable id.
 */
public abstract class FormFragment<T extends h_2, V extends ViewModel>
    extends jn.b_2 {
    public static final int defaultCode = 0;
    public T binding;
    public BaseActivity activity;
    public V viewModel;

    public abstract V createViewModel();

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public final void postCodedMessage(int code, String message) {
        try {
            Activity activity = this.activity;
            if (activity != null) {
                // Posted to the UI thread, and skipped once c0 has cleared the activity.
                activity.runOnUiThread(new PostModelRunnable(this, code, message));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void showMessage(Object obj) {
        try {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                // Only String and Integer are shown; any other type is ignored.
                if (obj instanceof String) {
                    baseActivity.displayMessage((String) obj);
                } else if (obj instanceof Integer) {
                    baseActivity.displayMessage(((Integer) obj).intValue());
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void showError(Object o) {
        try {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                if (o instanceof String) {
                    baseActivity.displayError((String) o);
                } else if (o instanceof Integer) {
                    baseActivity.displayError(((Integer) o).intValue());
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        // The activity is kept only when it is a BaseActivity. Otherwise it stays null and the
        // message and post helpers do nothing.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.activity.getClass();
        }
    }

    @Override
    public final void Y(Bundle bundle) {
        o1_2.a(this);
        super.Y(bundle);
        // viewModel is set here and is later bound to the layout in l0.
        this.viewModel = createViewModel();
        this.z0(false);
    }

    @Override
    public final View Z(LayoutInflater layoutInflater,
        ViewGroup viewGroup, Bundle bundle) {
        this.binding = (T) f_2.c(layoutInflater, getLayoutId(), viewGroup);
        return this.binding.d;
    }

    @Override
    public final void c0() {
        // With the activity cleared, later show and post calls do nothing.
        this.activity = null;
        T = true;
    }

    @Override
    public void l0(Bundle bundle, View view) {
        // Binds the view model under the subclass's variable id and passes this fragment to the
        // binding before h runs.
        this.binding.q(getVariableId(), this.viewModel);
        this.binding.p(this);
        this.binding.h();
    }
}
