package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.injector.InjectorMap;

/**
 * Base fragment binding a layout to a view model. Subclasses supply the view model, the layout id
 * and the binding variable id.
 */
public abstract class FormFragment<T extends ViewDataBinding, V extends ViewModel>
    extends Fragment {
    public static final int defaultCode = 0;
    public T binding;
    public BaseActivity activity;
    public V viewModel;
    /**
     * Written by the fragment's injector.
     */
    public InjectorMap<Object> injectorMap;

    public abstract V createViewModel();

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public final void postCodedMessage(int code, String message) {
        try {
            Activity activity = this.activity;
            if (activity != null) {
                // Posted to the UI thread, and skipped once onDestroyView has cleared the activity.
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
                    baseActivity.showMessage((String) obj);
                } else if (obj instanceof Integer) {
                    baseActivity.showMessage(((Integer) obj).intValue());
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
                    baseActivity.showMessage((String) o);
                } else if (o instanceof Integer) {
                    baseActivity.showMessage(((Integer) o).intValue());
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The activity is kept only when it is a BaseActivity. Otherwise it stays null and the
        // message and post helpers do nothing.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.activity.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injected from the host activity's map, which holds the injectors of its fragments.
        ((BaseActivity) requireActivity()).injectorMap.injectMembers(this);
        super.onCreate(bundle);
        // viewModel is set here and is later bound to the layout in onViewCreated.
        this.viewModel = createViewModel();
        this.setHasOptionsMenu(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
        ViewGroup viewGroup, Bundle bundle) {
        if (getActivity() instanceof BaseActivity) {
            this.activity = (BaseActivity) getActivity();
        }
        this.binding = (T) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // With the activity cleared, later show and post calls do nothing until the view is created again.
        this.activity = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binds the view model under the subclass's variable id and passes this fragment to the
        // binding before executePendingBindings runs.
        this.binding.setVariable(getVariableId(), this.viewModel);
        this.binding.setLifecycleOwner(this);
        this.binding.executePendingBindings();
    }
}
