/*
 * Dialog button listener that only dismisses the dialog it was clicked in; ObserverDispatcher uses
 * it for its OK button.
 */
package listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
