/*
 * Builds the list of permission help entries once, in the constructor, from three parallel
 * resource arrays of titles, contents and icons. Entry i pairs icon i, title i and content i, so
 * the arrays must be in the same order.
 */
package help2;

import android.content.Context;
import android.content.res.TypedArray;

import app.api.ApiService;
import app.repository.AppConfig;
import app.model.GuideModel;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class HelpPermissionPresenter extends CommandViewModel<Object> {
    public final ArrayList<GuideModel> permissionItems;

    public HelpPermissionPresenter(final Context context,
                                   final AppConfig appConfig,
                                   final ApiService apiService) {
        super(context, appConfig, apiService);
        this.permissionItems = new ArrayList<>();

        permissionItems.clear();

        final String[] titles =
                this.context.getResources().getStringArray(R.array.help_permission_titles);
        final String[] contents =
                this.context.getResources().getStringArray(R.array.help_permission_contents);

        final TypedArray icons =
                this.context.getResources().obtainTypedArray(R.array.help_permission_icons);

        // The titles array sets the count, so contents and icons need at least as many items; a
        // missing icon index gives -1 from getResourceId.
        for (int i = 0; i < titles.length; i++) {
            permissionItems.add(new GuideModel(
                    icons.getResourceId(i, -1), titles[i], contents[i]));
        }

        if (icons != null) {
            // Returns the TypedArray to the system pool; it must not be read after this.
            icons.recycle();
        }
    }
}
