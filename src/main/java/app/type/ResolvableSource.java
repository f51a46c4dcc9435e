/*
 * A Source of R that is also an Observer of R.
 */
package app.type;

import app.rx.Observer;

public interface ResolvableSource<R> extends Source<R>, Observer<R> {

}
