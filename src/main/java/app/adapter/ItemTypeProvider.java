package app.adapter;

/**
 * A list adapter whose rows a sticky-header layout manager reads (StickyLinearLayoutManager's
 * host); the manager reads the rows from the adapter itself.
 */
public interface ItemTypeProvider {
}
