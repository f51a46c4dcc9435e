/*
 * Base for data-bound fragments, with helpers for web views. On create it is injected from the
 * host activity's map and builds its view model. Its layout is inflated with data binding, and
 * once the view exists the view model is bound under the subclass's variable id. The host
 * BaseActivity is held from attach to detach and is used to show messages, hide the keyboard and
 * post usage statistics on the UI thread.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputEditText;

import app.injector.InjectorMap;

public abstract class WebFormFragment<T extends ViewDataBinding, V extends ViewModel> extends Fragment {
    public static final int defaultCode = 0;
    public T binding;
    public BaseActivity activity;
    public V viewModel;
    /**
     * Written by the fragment's injector.
     */
    public InjectorMap<Object> injectorMap;

    /**
     * The JavascriptInterface annotation lets page scripts call androidLogWrite once an instance
     * is added to a WebView. The method discards what it receives.
     */
    public final class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public void androidLogWrite(String str) {
        }

    }

    /**
     * Keeps link navigation inside the same WebView. Both overloads load the requested URL
     * themselves and return true, so the system does not hand the URL elsewhere.
     */
    public final class CustomWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
        }
    }

    /**
     * Asks the input method service to hide the soft keyboard for the view's window. With activity
     * null after detach, the call throws and is dropped.
     */
    public final void hideKeyboard(View view) {
        try {
            ((InputMethodManager) activity
                .getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void clearInputFocus(TextInputEditText textInputEditText) {
        try {
            if (textInputEditText.hasFocus()) {
                textInputEditText.clearFocus();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public abstract V createViewModel();

    public abstract int getLayoutId();

    public abstract int getVariableId();

    /**
     * The code argument is not passed on, so PostPayloadRunnable sends 0. There is no try here, so
     * a null activity after detach throws to the caller.
     */
    public final void postPayload(int code, String str) {
        activity.runOnUiThread(new PostPayloadRunnable(this, str));
    }

    /**
     * showMessage and showErrorText both route to showError.
     */
    public void showMessage(Object obj) {
        showError(obj);
    }

    public void showErrorText(String message) {
        showError(message);
    }

    /**
     * A String or an Integer goes to the activity's showMessage. Any other type, including null,
     * is ignored.
     */
    public final void showNotice(Object obj) {
        BaseActivity baseActivity;
        Object obj2;
        try {
            if (obj instanceof String) {
                baseActivity = activity;
                obj2 = (String) obj;
            } else if (!(obj instanceof Integer)) {
                return;
            } else {
                baseActivity = activity;
                obj2 = ((Integer) obj).intValue();
            }
            baseActivity.showMessage(obj2);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Routes values exactly as showNotice does.
     */
    public final void showError(Object obj) {
        BaseActivity baseActivity;
        Object obj2;
        try {
            if (obj instanceof String) {
                baseActivity = activity;
                obj2 = (String) obj;
            } else if (!(obj instanceof Integer)) {
                return;
            } else {
                baseActivity = activity;
                obj2 = ((Integer) obj).intValue();
            }
            baseActivity.showMessage(obj2);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is stored. With any other context, activity stays null and the
        // helpers above have no effect.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injected from the host activity's map, which holds the injectors of its fragments.
        ((BaseActivity) requireActivity()).injectorMap.injectMembers(this);
        super.onCreate(bundle);
        // The view model is created after injection, so createViewModel runs with injected members
        // already set.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching it to the container, because the fragment returns
        // the root for the fragment framework to add.
        binding = (T) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        // After this, notice and error calls throw and are swallowed, so nothing is shown. (Cleared
        // on detach, the pair of onAttach: a page on the back stack loses only its view, and its
        // onActivityCreated posts through activity again when it comes back.)
        activity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // This must come after onCreateView, which creates binding. setLifecycleOwner lets
        // observable data in the layout follow the fragment's lifecycle, and
        // executePendingBindings applies the values at once instead of on the next frame.
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }
}
