/*
 * Base for sources that supply a java.util.Random, with nextInt drawing a full-range int from it.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomProvider {
    public abstract Random random();

    public final int nextInt() {
        return random().nextInt();
    }

}
