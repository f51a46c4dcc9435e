/*
 * Observer that turns a received region code into a currency message and posts it as a toast on
 * the UI thread. The resolved region's ordinal picks the string resource.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.feature.AppUtils;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class CurrencyObserver implements Observer {
    public final MainActivity activity;

    /**
     * Shows the currency text that belongs to the received region value; falls back to
     * the "none" text when the region can't be resolved.
     */
    public CurrencyObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object i) {
        var isShown = (Integer) i;
        int a = MainActivity.DEFAULT_FLAGS;
        var txt = R.string.text_money_display_none;
        try {
            var region = AppUtils.getRegion(isShown);
            region.toString();
            // Ordinals 1 to 4 select the USD, KRW, EUR and JPY texts; for example, ordinal 2 gives
            // KRW. Ordinal 0 and values above 4 match no case and keep the initial text.
            switch (region.ordinal()){
                case 1:
                    txt = R.string.text_money_display_usd;
                    break;
                case 2:
                    txt = R.string.text_money_display_krw;
                    break;
                case 3:
                    txt = R.string.text_money_display_eur;
                    break;
                case 4:
                    txt = R.string.text_money_display_jpy;
                    break;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Because the toast is posted from finally, a message appears even when getRegion
            // throws. In that case the message uses the initial text.
            activity.runOnUiThread(new StringToastRunnable(txt, 1, activity));
        }
    }
}
