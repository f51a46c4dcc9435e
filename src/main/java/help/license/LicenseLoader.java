/*
 * Fills the license list once, in the constructor, from four string-array resources. Plain license
 * entries come first with the flag false, followed by license-type entries with the flag true.
 */
package help.license;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.model.LicenseModel;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class LicenseLoader extends CommandViewModel<Object> {

    public final ArrayList<LicenseModel> licenses = new ArrayList<>();

    public LicenseLoader(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
        licenses.clear();
        String[] titles = this.context.getResources().getStringArray(R.array.help_license_titles);
        String[] contents = this.context.getResources().getStringArray(R.array.help_license_contents);
        // Titles and contents are paired by index, so each contents array needs at least as many
        // entries as its titles array; any extra contents entries are ignored.
        for (int i = 0; i < titles.length; i++) {
            licenses.add(new LicenseModel(titles[i], contents[i], false));
        }
        String[] typeTitles = this.context.getResources().getStringArray(R.array.help_license_type_titles);
        String[] typeContents = this.context.getResources().getStringArray(R.array.help_license_type_contents);
        for (int i = 0; i < typeTitles.length; i++) {
            licenses.add(new LicenseModel(typeTitles[i], typeContents[i], true));
        }
    }
}
