package viewbinding;

import android.view.View;

/**
 * View binding of a layout that a screen's layout includes (the bindings' index 1). The includes
 * carry no views that the code looks up, so it holds only the included root.
 */
public final class IncludedLayoutBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View root) {
        return new IncludedLayoutBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
