/*
 * Builds the help menu list from the help_menu string array when the presenter is created. Each
 * entry's index is mapped through AppUtils.mapFlashMode.
 */
package help;

import android.content.Context;

import app.ui.CommandViewModel;

import app.api.ApiService;

import app.repository.AppConfig;

import java.util.ArrayList;

import app.model.ListModel;

import tuat.kr.sullivan.R;

import app.feature.AppUtils;

public final class HelpMenuPresenter extends CommandViewModel<Object> {
    public final ArrayList<ListModel> menuItems = new ArrayList<>();

    public HelpMenuPresenter(Context context, AppConfig settings, ApiService apiService) {
        super(context, settings, apiService);
        menuItems.clear();
        String[] stringArray = this.context.getResources().getStringArray(R.array.help_menu);
        for (int i = 0; i < stringArray.length; i++) {
            menuItems.add(new ListModel(stringArray[i], AppUtils.mapFlashMode(i)));
        }
        // For Korean, a voice help item with value 8 is inserted at position 3. This needs at
        // least three entries in the array, or add throws IndexOutOfBoundsException.
        if (this.getLanguage().equals("ko")) {
            menuItems.add(3, new ListModel(this.context.getString(R.string.text_help_voice), 8));
        }
    }
}
