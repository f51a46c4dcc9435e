package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzakk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A copy of a result collection, an empty suggestion list and a completeness flag. */
public final class ResultSet {
    public final List results;
    public final List suggestions;
    public final boolean complete;

    public ResultSet(Collection resultsList, boolean complete) {
        // Null becomes an empty list. Otherwise the list is copied, so later changes to the
        // argument don't show here.
        this.results = (resultsList == null) ? Collections.emptyList() : new ArrayList<>(resultsList);
        // Always empty, whatever is passed in.
        this.suggestions = Collections.emptyList();
        zzakk.zzo();
        this.complete = complete;
    }
}
