package app.ui.glue;

import android.content.Context;

import app.api.ApiService;

import app.ui.CommandViewModel;

import app.repository.AppConfig;

import java.util.ArrayList;

import app.model.ListModel;

import tuat.kr.sullivan.R;

import app.feature.AppUtils;

/**
 * Builds the community menu entries from the string arrays.
 */
public final class CommunityMenuPresenter extends CommandViewModel<Object> {
    /** The hub's entries, for the menu fragment's list. */
    public ArrayList<ListModel> items;

    public CommunityMenuPresenter(
            Context context,
            AppConfig config,
            ApiService apiService
    ) {
        super(context, config, apiService);
        // The list is rebuilt from the resource arrays on every construction.
        items = new ArrayList<>();
        items.clear();
        Context ctx = this.context;
        String[] titles = ctx.getResources().getStringArray(R.array.community_menu);
        String[] descs  = ctx.getResources().getStringArray(R.array.community_menu_desc);
        // descs needs at least as many entries as titles, or indexing throws.
        for (int i = 0; i < titles.length; i++) {
            ListModel model = new ListModel(
                    titles[i],
                    descs[i],
                    AppUtils.nextMode(i)
            );
            items.add(model);
        }
    }

    /**
     * Whether the voice assistant can be used on the hub: it speaks Korean only, so it is available
     * when the app's language is Korean (CommunityActivity also starts it only then).
     */
    public final boolean isNuguEnabled() {
        return isKorean();
    }
}
