/*
 * Finds the views of a post item layout once, then passes the CardView root, an image and eight
 * text views to ArticleItemBaseBinding and registers itself on the root. executeBindings binds no
 * data and only clears dirtyFlags. hasPendingBindings reports whether that has happened since the
 * constructor set 0b10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

public final class PostItemBinding extends ArticleItemBaseBinding {
    /**
     * ivPhoto at 2, llAuthor at 3 and vLine at 7 are looked up but not passed to the superclass.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.ivPhoto, 2);
        viewIndexMap.put(R.id.llAuthor, 3);
        viewIndexMap.put(R.id.tvAuthor, 4);
        viewIndexMap.put(R.id.tvDate, 5);
        viewIndexMap.put(R.id.tvContent, 6);
        viewIndexMap.put(R.id.vLine, 7);
        viewIndexMap.put(R.id.tvViews, 8);
        viewIndexMap.put(R.id.tvReport, 9);
        viewIndexMap.put(R.id.tvComments, 10);
        viewIndexMap.put(R.id.tvEdit, 11);
        viewIndexMap.put(R.id.tvDelete, 12);
    }

    public long dirtyFlags = -1L;

    public PostItemBinding(View view) {
        this(view, mapBindings(null, view, 13, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private PostItemBinding(View view, Object[] reals) {
        // Slot 0 is the CardView root. The text views follow the superclass's parameter order
        // rather than slot order, so tvComments from slot 10 comes before tvContent from slot 6.
        super(view, (ImageView) reals[1], (CardView) reals[0], (TextView) reals[4], (TextView) reals[10],
                (TextView) reals[6], (TextView) reals[5], (TextView) reals[12], (TextView) reals[11],
                (TextView) reals[9], (TextView) reals[8]);

        cardView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        boolean z = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == localFieldId) {
            SolroRiaData review = (SolroRiaData) (Object) liveData;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered by the superclass call, so there is no change to
        // react to.
        return false;
    }

    @Override
    public final void refresh() {
    }
}
