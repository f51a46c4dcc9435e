/*
 * Shows the running and latest app versions and offers an update when the running one is older.
 * onViewCreated narrows the base binding to binding14 and renders the app name from HTML.
 * onActivityCreated reads currentVersion from HelpActivity and latestVersion from the view model's
 * preferences and shows both. It then enables or disables btnUpdate depending on compareVersions.
 * A click on the enabled button reaches onClick, which opens a confirmation dialog.
 */
package tuat.kr.sullivan.view.ui.help.version;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.VersionCompat;
import app.ui.WebFormFragment;
import app.databinding.FragmentHelpVersionBinding;
import helpversion.HelpVersionViewModelFactory;
import helpversion.VersionNegativeListener;
import helpversion.VersionPositiveListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

public class HelpVersionFragment extends WebFormFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public FragmentHelpVersionBinding binding14;

    public HelpVersionViewModelFactory viewModel15;
    public ViewModelProvider.Factory viewModelFactory;
    public String latestVersion;
    public String currentVersion;

    /**
     * Removes just the last dot, so "1.2.3" becomes "1.2" + "3" = "1.23". A string without a dot
     * comes back unchanged.
     */
    public static String removeLastDot(String word) {
        int pos = word.lastIndexOf(".");
        if (pos > -1) {
            return word.substring(0, pos) + word.substring(pos + 1, word.length());
        }
        return word;
    }

    /**
     * Compares dot-separated parts from left to right and returns the first non-zero result, with
     * missing parts counting as "0". For example, "1.10" against "1.9" compares 10 with 9 and
     * returns a positive value. "1.2" against "1.2.0" ends with 0 against 0 and returns 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                // trim tolerates spaces around a part. A part that is not a whole number, such as
                // "2b" or the empty middle of "1..2", makes parseLong throw, and the pair is then
                // compared as strings.
                c = Long.compare(Long.parseLong(x.trim()), Long.parseLong(y.trim()));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_version;
    }

    @Override
    public final int getVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel15 = new ViewModelProvider(this, viewModelFactory).get(HelpVersionViewModelFactory.class);
        return viewModel15;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(DEFAULT_VALUE, "HELP_INFO");
        // A null version makes removeLastDot or compareVersions throw. The catch then skips every
        // remaining step, including attaching the click listener.
        try {
            currentVersion = ((HelpActivity) activity).getAppVersion();
            binding14.currentVersionText.setText(getString(R.string.text_help_version_current, currentVersion));

            latestVersion = viewModel15.preferences.getLatestVersion();
            binding14.latestVersionText.setText(getString(R.string.text_help_version_latest, latestVersion));

            // The content descriptions get the dotless form from removeLastDot, while the visible
            // text keeps the dots.
            binding14.currentVersionText.setContentDescription(getString(R.string.text_help_version_current, removeLastDot(currentVersion)));
            binding14.latestVersionText.setContentDescription(getString(R.string.text_help_version_latest, removeLastDot(latestVersion)));

            // Update is enabled only when currentVersion is older than latestVersion, comparing
            // dot-separated parts numerically. An equal or later version leaves it disabled.
            if (compareVersions(currentVersion, latestVersion) < 0) {
                binding14.btnUpdate.setEnabled(true);
                binding14.btnUpdate.setText(R.string.text_help_version_need_update);
            } else {
                binding14.btnUpdate.setEnabled(false);
                binding14.btnUpdate.setText(R.string.text_help_version_no_update);
            }

            binding14.btnUpdate.setOnClickListener(this);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        binding14 = (FragmentHelpVersionBinding) binding;
        // Below API 24 (N) the framework's one-argument Html.fromHtml is used; later versions go
        // through VersionCompat.fromHtml.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding14.appNameText.setText(Html.fromHtml(getString(R.string.app_name_02)));
        } else {
            binding14.appNameText.setText(VersionCompat.fromHtml(getString(R.string.app_name_02)));
        }
    }

    @Override
    public void onClick(View v) {
        // btnUpdate is the only view given this listener here, and the id check keeps other views
        // from opening the dialog.
        if (v.getId() == R.id.btnUpdate) {
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog,
            // so the user closes it with one of its two buttons.
            new AlertDialog.Builder(requireContext(), R.style.dialogAlertTheme).setMessage(R.string.text_help_version_need_update_desc).setPositiveButton(R.string.text_yes, new VersionPositiveListener(this, 0)).setNegativeButton(R.string.text_no, new VersionNegativeListener(0)).setCancelable(false).show();
        }
    }
}
