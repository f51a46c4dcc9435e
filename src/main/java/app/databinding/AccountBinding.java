/*
 * Maps f_account's views once, when the binding is built from an inflated root, and keeps them as
 * fields; there are no variables, so setVariable, executeBindings and the change check do nothing
 * and no binding is ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

/**
 * Binding of f_account: the account rows' list in its content area, and the progress overlay.
 */
public final class AccountBinding extends ViewDataBinding {

    /**
     * Layout id to slot: slot 0 is the root and the four views take slots 1 to 4, so mapBindings
     * needs an array of five.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clContent, 1);
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.rlProgress, 3);
        viewIds.put(R.id.progressBar, 4);
    }

    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout loadingOverlay;
    public final ProgressBar progressBar;

    public AccountBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private AccountBinding(View root, Object[] views) {
        super(null, root, 0);
        contentLayout = (ConstraintLayout) views[1];
        recyclerView = (RecyclerView) views[2];
        loadingOverlay = (RelativeLayout) views[3];
        progressBar = (ProgressBar) views[4];
        ((View) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
