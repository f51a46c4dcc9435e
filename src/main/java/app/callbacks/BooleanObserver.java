/*
 * LiveData observer whose only step casts each received value to Boolean, so a value of another
 * type throws ClassCastException.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {


    public BooleanObserver() {
    }

    @Override
    public void onChanged(Object i) {
        Boolean isShown = (Boolean) i;
    }
}
