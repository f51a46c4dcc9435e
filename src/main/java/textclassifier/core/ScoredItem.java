/*
 * An abstract base that exposes one integer score for subclasses to supply.
 */
package textclassifier.core;

public abstract class ScoredItem {
    public abstract int score();
}
