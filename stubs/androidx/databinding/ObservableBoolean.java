// Stands in for androidx.databinding.ObservableBoolean (data binding runtime, not served).
package androidx.databinding;

/**
 * A boolean that tells its callbacks when set changes it.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
