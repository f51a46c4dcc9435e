package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The version page of help (f_help_version): the app's name, the installed and the latest
 * version, and the update button.
 */
public abstract class FragmentHelpVersionBinding extends ViewDataBinding {
    public final TextView appNameText;
    public final TextView currentVersionText;
    public final TextView latestVersionText;
    public final Button btnUpdate;

    public FragmentHelpVersionBinding(View root, TextView appNameText, TextView currentVersionText,
                                      TextView latestVersionText, Button btnUpdate) {
        super(null, root, 0);
        this.appNameText = appNameText;
        this.currentVersionText = currentVersionText;
        this.latestVersionText = latestVersionText;
        this.btnUpdate = btnUpdate;
    }
}
