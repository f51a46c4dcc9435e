package app.ui.glue;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.preference.Preference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.repository.AppConfig;

import app.solroria.ClickDismissListener;

import app.dispatch3.CameraUtils;
// pending: CaptureFlow import dispatch.CaptureFlow;

// pending: PlayerNotifier import events.Observer;

import model.FaceFilter;

// pending: CaptureFlow import futures.CompletionBridge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.callbacks.MenuViewModel;

// pending: CommunityActivity import notes.NoteState;

// pending: CommunityActivity import overlay.OverlayController;

// pending: PlayerNotifier import player.PlayerNotifier;
// pending: PlayerNotifier import player.PlayerSnapshot;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ModeYoutubeData;
import tuat.kr.sullivan.data.restful.model.PopUpData;
import tuat.kr.sullivan.data.restful.model.TagData;
import tuat.kr.sullivan.data.restful.model.UserInfo;
import tuat.kr.sullivan.data.restful.model.VersionData;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.settings.voice.PrefVoiceFragment;

import app.feature.AppUtils;

import voice.SpeedPickerListener;

// pending: PullRefreshView import widgets.PullRefreshView;

/**
 * Callback shared by several screens; each method casts {@code target} to the object it works on.
 */
// pending: CommunityActivity public final class ActivityCallbacks implements
        // pending: CommunityActivity OverlayController.NoteStateHolder, OnCompleteListener,
        // pending: CommunityActivity Preference.OnPreferenceClickListener, sync.SyncTask.Callback, CompletionBridge.Resolver,
        // pending: CommunityActivity refresh.RefreshTrigger.Listener, Observer.ActionHandler
// pending: CommunityActivity {
public final class ActivityCallbacks implements Preference.OnPreferenceClickListener, OnCompleteListener
{
    /**
     * Each method below casts target to the type it needs, so an instance only works for the
     * callbacks that match the object it was built with; any other call throws ClassCastException.
     */
    public final Object target;
    public ActivityCallbacks(Object target) { this.target = target; }

    /**
     * Requires target to be a CommunityActivity.
     */
    // pending: CommunityActivity @Override public NoteState getCommunityInfo() {
        // pending: CommunityActivity return ((tuat.kr.sullivan.view.ui.community.CommunityActivity) target).getViewModel().noteState;
    // pending: CommunityActivity }

    /**
     * Opens a speed picker limited to 10..25, titled with the preference's v text, with OK and
     * cancel buttons.
     */
    @Override public boolean onPreferenceClick(androidx.preference.Preference preference) {
        int max = 25;
        int min = 10;
        int value = tuat.kr.sullivan.App.getInt(min, "tts_speed");
        final PrefVoiceFragment fragment = (PrefVoiceFragment) target;
        final String feature = preference.getTitle().toString();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), tuat.kr.sullivan.R.style.dialogAlertTheme);
        builder.setCancelable(true);
        builder.setTitle(feature);
        LayoutInflater inflater = fragment.getLayoutInflater();
        View root = inflater.inflate(tuat.kr.sullivan.R.layout.d_alert_picker, null);
        final NumberPicker speedPicker = (NumberPicker)root.findViewById(tuat.kr.sullivan.R.id.npValue);
        speedPicker.setMaxValue(max);
        speedPicker.setMinValue(min);
        // The range is set first, so NumberPicker clamps a stored speed outside 10..25 into that
        // range.
        speedPicker.setValue(value);
        builder.setView(root);
        // The listener gets the picker itself and reads the chosen value only when OK is pressed.
        builder.setPositiveButton(android.R.string.ok, new SpeedPickerListener(fragment, speedPicker));
        builder.setNegativeButton(android.R.string.cancel, new ClickDismissListener(1));
        builder.show();
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Hands the completer to the waiter, which resolves it later; the return value is a fixed
     * label.
     */
    // pending: CaptureFlow @Override public Object attachCompleter(CompletionBridge.CompleterHandle completer) {
        // pending: CaptureFlow ((CaptureFlow.ResultWaiter)target).completer = completer;
        // pending: CaptureFlow return "waitFor3AResult";
    // pending: CaptureFlow }

    /**
     * Applies the server's version reply. An invalid user only shows a failure. Otherwise guide
     * URLs and face filters are updated, and the remaining settings are updated only on "Ok".
     * finishLoading runs in every case, including when an exception is swallowed.
     */
    // pending: ActivityCallbacks public void onVersionChecked(UserInfo userInfo, String message, VersionData versionData) {
        // pending: ActivityCallbacks MenuViewModel viewModel = (MenuViewModel) target;
        // pending: ActivityCallbacks AppConfig config = viewModel.preferences;
        // pending: ActivityCallbacks try {
            // pending: ActivityCallbacks String version = versionData.getVersion();
            // pending: ActivityCallbacks List<PopUpData> popUps = versionData.getPopUp();
            // pending: ActivityCallbacks Object[] args = new Object[3];
            // pending: ActivityCallbacks args[0] = message;
            // pending: ActivityCallbacks args[1] = version;
            // pending: ActivityCallbacks args[2] = popUps == null ? "null" : popUps.toString();
            // pending: ActivityCallbacks String.format("message:%s, version:%s, popUp:%s", args);
            // pending: ActivityCallbacks if (!userInfo.isValid()) {
                // pending: ActivityCallbacks viewModel.getView().showFailure();
            // pending: ActivityCallbacks } else {
                // pending: ActivityCallbacks List<ModeYoutubeData> modeList = versionData.getModeYoutubeList();
                // pending: ActivityCallbacks String language = config.getLanguage();
                // pending: ActivityCallbacks // A null mode list throws here; the catch swallows it and the later steps are
                // pending: ActivityCallbacks // skipped.
                // pending: ActivityCallbacks for (ModeYoutubeData mode : modeList) {
                    // pending: ActivityCallbacks mode.toString();
                    // pending: ActivityCallbacks String url = mode.getUrl();
                    // pending: ActivityCallbacks // Entries for other languages are ignored; a later entry for the same mode
                    // pending: ActivityCallbacks // overwrites an earlier one.
                    // pending: ActivityCallbacks if (language.equals(mode.getLanguage())) {
                        // pending: ActivityCallbacks // Store the guide link in the slot of the entry's mode
                        // pending: ActivityCallbacks switch (CameraUtils.ordinalOf(AppUtils.modeTypeOf(mode.getMode()))) {
                            // pending: ActivityCallbacks case 1:
                                // pending: ActivityCallbacks config.setModeGuideUrl1(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 2:
                                // pending: ActivityCallbacks config.setModeGuideUrl2(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 3:
                                // pending: ActivityCallbacks config.setModeGuideUrl3(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 4:
                                // pending: ActivityCallbacks config.setModeGuideUrl4(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 5:
                                // pending: ActivityCallbacks config.setModeGuideUrl5(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 6:
                                // pending: ActivityCallbacks config.setModeGuideUrl6(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 7:
                                // pending: ActivityCallbacks config.setModeGuideUrl7(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 8:
                                // pending: ActivityCallbacks config.setModeGuideUrl8(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks case 9:
                                // pending: ActivityCallbacks config.setModeGuideUrl9(url);
                                // pending: ActivityCallbacks continue;
                            // pending: ActivityCallbacks // Ordinals outside 1..9 all share the default slot.
                            // pending: ActivityCallbacks default:
                                // pending: ActivityCallbacks config.setDefaultModeGuideUrl(url);
                                // pending: ActivityCallbacks continue;
                        // pending: ActivityCallbacks }
                    // pending: ActivityCallbacks }
                // pending: ActivityCallbacks }
                // pending: ActivityCallbacks for (TagData tag : versionData.getTagList()) {
                    // pending: ActivityCallbacks FaceFilter filter = config.findFaceFilter(tag.getName());
                    // pending: ActivityCallbacks if (filter != null) {
                        // pending: ActivityCallbacks // An unchanged value skips the database write.
                        // pending: ActivityCallbacks if (filter.value == tag.getValue()) {
                            // pending: ActivityCallbacks continue;
                        // pending: ActivityCallbacks }
                        // pending: ActivityCallbacks filter.value = tag.getValue();
                        // pending: ActivityCallbacks config.updateFaceFilter(filter);
                    // pending: ActivityCallbacks } else {
                        // pending: ActivityCallbacks filter = new FaceFilter(tag.getName(), tag.getValue());
                        // pending: ActivityCallbacks // New tags are inserted, and the returned row id is kept on the filter,
                        // pending: ActivityCallbacks // narrowed to int.
                        // pending: ActivityCallbacks filter.id = (int) config.insertFaceFilter(filter);
                    // pending: ActivityCallbacks }
                    // pending: ActivityCallbacks filter.toString();
                // pending: ActivityCallbacks }
                // pending: ActivityCallbacks viewModel.notice = versionData.getNotice();
                // pending: ActivityCallbacks // Exact, case-sensitive match. Other messages still keep the guide URLs and
                // pending: ActivityCallbacks // filters written above.
                // pending: ActivityCallbacks if ("Ok".equals(message)) {
                    // pending: ActivityCallbacks // The day is written as yyyy-MM-dd in the default time zone.
                    // pending: ActivityCallbacks config.setLastCheckDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
                    // pending: ActivityCallbacks config.setServerVersion(version);
                    // pending: ActivityCallbacks config.setGrade(userInfo.getGrade());
                    // pending: ActivityCallbacks // 0 means the server sent no limit, so 512 is used.
                    // pending: ActivityCallbacks config.setMaxImageSize(versionData.getMaxImageSize() == 0 ? 512 : versionData.getMaxImageSize());
                    // pending: ActivityCallbacks config.setServerSetting(versionData.getServerSetting());
                    // pending: ActivityCallbacks // Only a flag of exactly 1 passes true.
                    // pending: ActivityCallbacks viewModel.getView().showPopUp(popUps, userInfo.getPopUpFlag() == 1);
                // pending: ActivityCallbacks }
            // pending: ActivityCallbacks }
        // pending: ActivityCallbacks } catch (Exception e) {
            // pending: ActivityCallbacks e.toString();
        // pending: ActivityCallbacks } finally {
            // pending: ActivityCallbacks viewModel.finishLoading();
        // pending: ActivityCallbacks }
    // pending: ActivityCallbacks }

    // pending: PullRefreshView @Override public void onRefresh() {
        // pending: PullRefreshView PullRefreshView.Handler handler = (PullRefreshView.Handler)target;
        // pending: PullRefreshView handler.refresh();
    // pending: PullRefreshView }

    /**
     * instance is the listener being notified; target supplies the snapshot whose settings it
     * receives.
     */
    // pending: PlayerNotifier @Override public void invoke(Object instance) {
        // pending: PlayerNotifier ((PlayerNotifier.Listener)instance).onSettingsChanged(((PlayerSnapshot) target).settings);
    // pending: PlayerNotifier }

    /**
     * Preferences are cleared whether or not logout succeeded; only the success message depends on
     * it. commit writes synchronously.
     */
    @Override public void onComplete(Task task) {
        AccountFragment fragment = (AccountFragment)target;
        try {
            if (task.isSuccessful()) {
                fragment.showMessage(R.string.text_logout_success);
            }
            SharedPreferences.Editor editor = App.instance.prefs.prefs.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.toString();
        } finally {
            // Runs even after an exception, so the progress view never stays up.
            fragment.setLoading(false);
            ((MyPageActivity) fragment.requireActivity()).refreshLoginState();
        }
    }
}
