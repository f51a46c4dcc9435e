/*
 * Lets a ViewModelProvider return one already-built object: create hands back the held instance
 * when the requested class is its type or a supertype, and throws otherwise.
 */
package app.feature;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class InstanceViewModelFactory<V> implements ViewModelProvider.Factory {

    public final V instance;

    public InstanceViewModelFactory(V instance) {
        this.instance = instance;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        V v = instance;
        if (modelClass.isAssignableFrom(v.getClass())) {
            return (T) v;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
