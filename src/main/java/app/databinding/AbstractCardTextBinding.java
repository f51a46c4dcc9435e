/*
 * Keeps the card view and four text views of a text card, each passed in once by a subclass
 * constructor. It also has an mRecord slot that subclasses fill with a TimeInfo through setRecord.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import entity.TimeInfo;

public abstract class AbstractCardTextBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;
    public TimeInfo mRecord;

    public AbstractCardTextBinding(View _root
        , CardView cardView
        , TextView titleView
        , TextView subtitleView
        , TextView dateView
        , TextView statusView
    ) {
        // Passes no binding component and zero local fields to ViewDataBinding, so no field
        // observed at this level can mark the binding dirty.
        super(null, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
    public abstract void setRecord(TimeInfo Record);

}
