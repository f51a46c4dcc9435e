/*
 * Holds the views of an article-detail screen as final references that a subclass supplies once
 * through the constructor, plus a mutable MetaTagModel slot. How a model reaches these views is
 * left to subclasses through the abstract setModel.
 */
package app.databinding;

import android.view.View;

import app.model.MetaTagModel;

public abstract class ArticleDetailBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and non-final, unlike the view fields, so it can be reassigned after construction;
     * nothing in this class reads it.
     */
    public MetaTagModel mModel;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout photoLayout;
    public final android.widget.LinearLayout titleLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout actionsLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView textView;
    public ArticleDetailBaseBinding(View _root
        , android.widget.ImageView imageView
        , android.widget.LinearLayout photoLayout
        , android.widget.LinearLayout titleLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout actionsLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textView
    ) {
        // Passes no binding component and zero observed local fields, so this base tracks no
        // observable data for change callbacks.
        super(null, _root, 0);
        this.imageView = imageView;
        this.photoLayout = photoLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.textView = textView;
    }
    public abstract void setModel(MetaTagModel model);
}
