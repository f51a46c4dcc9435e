/*
 * Holds an article list item's card, photo, text and action views as final references that a
 * subclass passes in once at construction. Any redraw logic is left to subclasses through the
 * abstract refresh(), and the base itself sets no view content.
 */
package app.databinding;

import android.view.View;

public abstract class ArticleItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView photoView;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView authorText;
    public final android.widget.TextView commentsText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView deleteText;
    public final android.widget.TextView editText;
    public final android.widget.TextView likesText;
    public final android.widget.TextView reportText;
    public ArticleItemBaseBinding(View _root
        , android.widget.ImageView photoView
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView authorText
        , android.widget.TextView commentsText
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , android.widget.TextView deleteText
        , android.widget.TextView editText
        , android.widget.TextView likesText
        , android.widget.TextView reportText
    ) {
        // The null binding component and zero local field count mean no observable fields are
        // registered for this binding.
        super(null, _root, 0);
        this.photoView = photoView;
        this.cardView = cardView;
        this.authorText = authorText;
        this.commentsText = commentsText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.likesText = likesText;
        this.reportText = reportText;
    }
    /**
     * Subclasses decide what a refresh does; nothing in this class calls it.
     */
    public abstract void refresh();
}
