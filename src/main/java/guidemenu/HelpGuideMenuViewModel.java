package guidemenu;

import android.content.Context;
import android.content.res.TypedArray;

import app.api.ApiService;
import app.model.GuideModel;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

/**
 * The menu guide of help (HelpGuideMenuFragment): one guide for each entry of the main screen's
 * menu, from three parallel arrays, as HelpGuideAdapter builds the function guide.
 */
public final class HelpGuideMenuViewModel extends CommandViewModel<Object> {

    public final ArrayList<GuideModel> guides = new ArrayList<>();

    public HelpGuideMenuViewModel(Context context, AppConfig config, ApiService apiService) {
        super(context, config, apiService);
        String[] titles = this.context.getResources().getStringArray(R.array.help_guide_menu_titles);
        String[] contents = this.context.getResources().getStringArray(R.array.help_guide_menu_contents);
        TypedArray icons = this.context.getResources().obtainTypedArray(R.array.help_guide_menu_icons);
        for (int i = 0; i < titles.length; i++) {
            guides.add(new GuideModel(icons.getResourceId(i, -1), titles[i], contents[i]));
        }
        icons.recycle();
    }
}
