/*
 * Holds two TextViews and a view named cutline for a two-text row, and declares setDetail for a
 * LicenseModel next to a public detail field. The constructor registers no observed fields.
 */
package app.databinding;

import android.view.View;

import app.model.LicenseModel;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final android.view.View cutline;
    public final android.widget.TextView tvTextA;
    public final android.widget.TextView tvTextB;

    /**
     * Parameters come as tvTextA, tvTextB, cutline, which differs from the field order above.
     */
    public TextPairBinding(
        View root
        ,android.widget.TextView tvTextA
        ,android.widget.TextView tvTextB
        ,android.view.View cutline
    
    ) {
        super(null, root, 0 );

        this.cutline = cutline;
        this.tvTextA = tvTextA;
        this.tvTextB = tvTextB;
        
    }

    public abstract void setDetail(LicenseModel detail);

    public LicenseModel detail;

}
