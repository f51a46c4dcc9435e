/*
 * Holds a container and an AppCompatTextView plus a public SKFaceData field named post; subclasses
 * implement setPost to decide how that value reaches the views.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.data.restful.model.SKFaceData;

public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {
    public SKFaceData post;
    public final android.widget.LinearLayout llContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvText;

    public AbstractTextBinding(final View view, final android.widget.LinearLayout llContainer, final androidx.appcompat.widget.AppCompatTextView tvText) {
        // Passes no binding component and zero observed local fields.
        super(null, view, 0);
        this.llContainer = llContainer;
        this.tvText = tvText;
    }

    public abstract void setPost(SKFaceData post);
}
