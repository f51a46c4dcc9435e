/*
 * A RandomSource whose Random is returned by randomHolder.get(); the holder is created once per
 * instance.
 */
package random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random random() {
        return randomHolder.get();
    }
}
