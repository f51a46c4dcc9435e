package appliances;

import app.adapter.ApplianceAdapter;

/**
 * A listener that the shrinker merged for several screens; kind tells whose it is, and activity is
 * that screen. Kind 2 is the appliance list's in pick mode (HomeAppliancesActivity): a tapped
 * appliance goes back to the caller (ApplianceSelectListener).
 */
public final class HomeAppliancesListener implements ApplianceAdapter.ApplianceListener {
    public final Object activity;
    public final int kind;

    public HomeAppliancesListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
