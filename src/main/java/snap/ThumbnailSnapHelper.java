package snap;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Makes a thumbnail row stop with a thumbnail in its middle. */
public final class ThumbnailSnapHelper extends LinearSnapHelper {
    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
