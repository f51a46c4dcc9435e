/*
 * One callback class that serves several screens through a single untyped target. Each interface
 * method casts target to the type it needs, so an instance only works with the method that matches
 * its target. It supplies the community note state, opens a text-to-speech speed picker from a
 * preference, and applies the server's version check to the stored settings. It also passes
 * playback parameters to player listeners and finishes a logout by clearing preferences.
 */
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

import com.google.android.exoplayer2.util.ListenerSet;

import model.FaceFilter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.callbacks.MenuViewModel;

import app.state.NoteState;

import app.overlay.OverlayController;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;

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

/**
 * Callback shared by several screens; each method casts {@code target} to the object it works on.
 */
public final class ActivityCallbacks implements
        OverlayController.NoteStateHolder, OnCompleteListener,
        Preference.OnPreferenceClickListener, ListenerSet.Event
{
    /**
     * The target's runtime type decides which method may be called: CommunityActivity,
     * PrefVoiceFragment, MenuViewModel, PlaybackParameters or AccountFragment.
     */
    public final Object target;
    public ActivityCallbacks(Object target) { this.target = target; }

    @Override public NoteState getNoteState() {
        // This is valid only when target is a CommunityActivity; it returns that activity's
        // current note state from its view model.
        return ((tuat.kr.sullivan.view.ui.community.CommunityActivity) target).viewModel.noteState;
    }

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
        // Max and min are set before setValue, so the saved speed is checked against 10..25 rather
        // than the picker's earlier range.
        speedPicker.setMaxValue(max);
        speedPicker.setMinValue(min);
        speedPicker.setValue(value);
        builder.setView(root);
        // SpeedPickerListener receives the fragment and the picker itself, so the picker's value
        // is available when OK is pressed.
        builder.setPositiveButton(android.R.string.ok, new SpeedPickerListener(fragment, speedPicker));
        builder.setNegativeButton(android.R.string.cancel, new ClickDismissListener(1));
        builder.show();
        // Returning true marks the preference click as handled.
        return true;
    }

    public void onVersionChecked(UserInfo userInfo, String message, VersionData versionData) {
        MenuViewModel viewModel = (MenuViewModel) target;
        AppConfig config = viewModel.preferences;
        try {
            String version = versionData.getVersion();
            List<PopUpData> popUps = versionData.getBoard();
            Object[] args = new Object[3];
            args[0] = message;
            args[1] = version;
            args[2] = popUps == null ? "null" : popUps.toString();
            String.format("message:%s, version:%s, popUp:%s", args);
            // A signed-out user gets the failure view, and none of the settings below are written.
            if (!userInfo.isLogin()) {
                viewModel.getView().showFailure();
            } else {
                List<ModeYoutubeData> modeList = versionData.getUseDesc();
                if (modeList == null) {
                    modeList = Collections.emptyList();
                }
                String language = viewModel.getLanguage();
                // A null mode list is treated as empty, so the later steps still run.
                for (ModeYoutubeData mode : modeList) {
                    mode.toString();
                    String url = mode.getUrl();
                    // Only entries in the app's current language are stored, and a later entry of
                    // the same type overwrites an earlier one.
                    if (language.equals(mode.getLanguage())) {
                        // Store the guide link in the slot of the entry's mode
                        switch (AppUtils.toDetectType(mode.getType()).ordinal()) {
                            case 1:
                                config.setYText(url);
                                continue;
                            case 2:
                                config.setYFace(url);
                                continue;
                            case 3:
                                config.setYCaption(url);
                                continue;
                            case 4:
                                config.setYTextScan(url);
                                continue;
                            case 5:
                                config.setYDocument(url);
                                continue;
                            case 6:
                                config.setYColor(url);
                                continue;
                            case 7:
                                config.setYLight(url);
                                continue;
                            case 8:
                                config.setYMagnify(url);
                                continue;
                            case 9:
                                config.setYObject(url);
                                continue;
                            // Ordinal 0 and any ordinal above 9 land here, so they all set the AI
                            // link.
                            default:
                                config.setYAi(url);
                                continue;
                        }
                    }
                }
                // Unlike the mode list, the tags get no null check. A null list throws into the
                // catch, which skips the ads and settings below, while finishLoading still runs.
                for (TagData tag : versionData.getTags()) {
                    // Tags are matched to stored filters by their text. An existing filter is
                    // written only when its status differs; an unknown tag is inserted and keeps
                    // the returned row id.
                    FaceFilter filter = config.findByName(tag.getText());
                    if (filter != null) {
                        if (filter.status == tag.getStatus()) {
                            continue;
                        }
                        filter.status = tag.getStatus();
                        config.update(filter);
                    } else {
                        filter = new FaceFilter(tag.getText(), tag.getStatus());
                        filter.id = (int) config.insert(filter);
                    }
                    filter.toString();
                }
                viewModel.schedules = versionData.getAds();
                // Only a message of exactly Ok stores the connection date, version, grade and
                // image settings and shows the pop-ups.
                if ("Ok".equals(message)) {
                    // The connection date is stored as yyyy-MM-dd in the device's default time
                    // zone.
                    config.setConnect(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
                    config.setLatestVersion(version);
                    config.setGrade(userInfo.getGrade());
                    // An image size of 0 from the server falls back to 512. For example, 0 gives
                    // 512, while 1024 stays 1024.
                    config.setImageResize(versionData.getImgSize() == 0 ? 512 : versionData.getImgSize());
                    config.setImageResizeType(versionData.getImgSizeType());
                    // Pop-ups are flagged for display when the user's popUpFlag is 1.
                    viewModel.getView().showPopUp(popUps, userInfo.getPopUpFlag() == 1);
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // finishLoading runs in finally, so the loading state ends after a sign-out, a success
            // or any exception alike.
            viewModel.finishLoading();
        }
    }

    /**
     * instance is the player listener being notified (ExoPlayer's ListenerSet event); target is the
     * playback parameters that it receives.
     */
    @Override public void invoke(Object instance) {
        ((Player.Listener)instance).onPlaybackParametersChanged((PlaybackParameters) target);
    }

    @Override public void onComplete(Task task) {
        AccountFragment fragment = (AccountFragment)target;
        try {
            // Only the success message depends on the task; preferences are cleared whether or not
            // it succeeded.
            if (task.isSuccessful()) {
                fragment.showMessage(R.string.text_logout_success);
            }
            SharedPreferences.Editor editor = App.instance.prefs.prefs.edit();
            editor.clear();
            // commit writes synchronously, so the cleared preferences are on disk before finally
            // refreshes the login state.
            editor.commit();
        } catch (Exception e) {
            e.toString();
        } finally {
            // This runs even after an exception, so loading always ends and MyPageActivity
            // re-reads the login state.
            fragment.setLoading(false);
            ((MyPageActivity) fragment.requireActivity()).refreshLoginState();
        }
    }
}
