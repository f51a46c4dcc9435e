/*
 * Holds a status card and its ten text views as public final fields: three times, title, date,
 * content and four labels. It leaves refresh to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class StatusCardBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cvCard;
    public final TextView tvRunTime;
    public final TextView tvLocalTime;
    public final TextView tvServerTime;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvContent;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;

    public StatusCardBaseBinding(View root, CardView cvCard, TextView tvRunTime, TextView tvLocalTime, TextView tvServerTime, TextView tvTitle, TextView tvDate, TextView tvContent, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4) {
        // ViewDataBinding is given no binding component and zero observable fields.
        super(null, root, 0);
        this.cvCard = cvCard;
        this.tvRunTime = tvRunTime;
        this.tvLocalTime = tvLocalTime;
        this.tvServerTime = tvServerTime;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvContent = tvContent;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    /**
     * Abstract; each subclass decides what a refresh updates.
     */
    public abstract void refresh();
}
