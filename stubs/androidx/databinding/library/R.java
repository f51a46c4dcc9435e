// Stands in for androidx.databinding.library.R (data binding runtime, not served): its tag id.
package androidx.databinding.library;

/**
 * The data binding library's R. Its one id is declared in the app's res/values/ids.xml, so aapt gives
 * it a real resource id and View.setTag(int, Object) takes it.
 */
public final class R {
    public static final class id {
        // Key under which the root view of a bound layout keeps its binding.
        public static final int dataBinding = tuat.kr.sullivan.R.id.dataBinding;
    }
}
