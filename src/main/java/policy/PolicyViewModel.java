package policy;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.ListModel;
import app.repository.AppConfig;
import app.dispatch3.CameraUtils;

import tuat.kr.sullivan.R;

/**
 * The policies of the account page: titles from R.array.policy_title, and each page's address,
 * the path in R.array.policy_url on the web host.
 */
public final class PolicyViewModel extends ViewModel {

    public final Context context;
    public final AppConfig config;

    public PolicyViewModel(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * One row a policy; its policy field is the place in the arrays plus one.
     */
    public final ArrayList<ListModel> getPolicies() {
        ArrayList<ListModel> policies = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.policy_title);
        for (int i = 0; i < titles.length; i++) {
            policies.add(new ListModel(titles[i], i + 1, null, null, null, null));
        }
        return policies;
    }

    /**
     * The page of a policy row. The system property sullivan.server (e.g. http://127.0.0.1:8080),
     * the setting that points the app at the stand-in server, takes the place of the web host.
     */
    public final String getPolicyUrl(int policy) {
        String path = context.getResources().getStringArray(R.array.policy_url)[CameraUtils.ordinalOf(policy)];
        return String.format("%s", System.getProperty("sullivan.server", "https://web.service.example")) + path
                + "?lang=" + config.getLanguage2();
    }
}
