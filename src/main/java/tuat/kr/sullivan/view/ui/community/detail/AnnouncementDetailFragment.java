/*
 * Shows one announcement passed in the arguments under "data1". It rewrites UTC timestamps in the
 * HTML body to local time, then renders the HTML with images into tvContent. A translate button
 * appears only for preferred languages other than Korean or English that ML Kit can map. The view
 * model's downloading and state LiveData are observed for the life of the view, and onResume puts
 * the announcement title on the host CommunityActivity's action bar and window. If there is no
 * parcel, the screen shows an error and goes back.
 */
package tuat.kr.sullivan.view.ui.community.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.nl.translate.TranslateLanguage;

import app.ui.WebFormFragment;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.ContentButtonBinding;

import image2.HtmlImageGetter;

import listeners.AnnouncementReadyObserver;
import listeners.ClickListener;
import listeners.HtmlUtils;
import listeners.ObserverDispatcher;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.AnnouncementData;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;

public class AnnouncementDetailFragment extends WebFormFragment {
    public static final int INITIAL_VALUE = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public boolean isTranslated = false;
    public AnnouncementDetailViewModel viewModel5;
    /**
     * Stays null until onActivityCreated reads the arguments. onResume checks it before use.
     */
    public AnnouncementData announcement = null;
    public ContentButtonBinding binding4;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_announcement_detail;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel5 = new ViewModelProvider(this, viewModelFactory).get(AnnouncementDetailViewModel.class);
        return viewModel5;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding4 = (ContentButtonBinding) binding;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);

        try {
            // A failed read is caught and leaves announcement null. The finally block then shows
            // the error and navigates back, and its return skips the rest of the method.
            announcement = (AnnouncementData)requireArguments().getParcelable("data1");
        }catch (Exception e){
            e.toString();
        }finally {
            if(announcement == null){
                showError(R.string.error_result);
                requireActivity().onBackPressed();
                return;
            }

            announcement.toString();
        }

        // Converts the UTC timestamps in the contents to local time
        String contents = announcement.getContents();
        // Matches a four-digit year, one- or two-digit month, day, hour and minute. Seconds are
        // not part of the match, so any seconds stay in the text after the rewritten part.
        Pattern pattern = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}");
        Matcher matcher = pattern.matcher(contents);
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        localFormat.setTimeZone(TimeZone.getDefault());

        // The matcher scans the original text while replacements build a new string, so rewritten
        // times are never scanned again. replace changes every copy of a repeated timestamp at
        // once. Text that fails to parse is left as it was.
        while(matcher.find()) {
            try {
                String utcDate = matcher.group(0);
                String formatDate = localFormat.format(utcFormat.parse(utcDate));
                matcher.group(0);
                contents = contents.replace(utcDate, formatDate);
            } catch (Exception e) {
                e.toString();
            }
        }
        announcement.setContents(contents);
        HtmlImageGetter imageGetter = new HtmlImageGetter(requireContext(), binding4.tvContent);
        // Below Android N the platform Html.fromHtml is used with the image getter, and on N and
        // later HtmlUtils is used. The cast assumes both return a Spannable.
        Spannable spannable = (Spannable) (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.fromHtml(announcement.getContents(), imageGetter, null)
                : HtmlUtils.fromHtml(announcement.getContents(), imageGetter));

        binding4.tvContent.setText(spannable);

        String language = viewModel5.preferences.getLanguage2();
        boolean hasModel = TranslateLanguage.fromLanguageTag(viewModel5.preferences.getLanguage2()) != null;
        // Uses the same test as downloadModel: the button is shown only for a language that is not
        // ko or en and that ML Kit maps to a model code. A null language throws here.
        binding4.btnTranslation.setVisibility(!language.equals("ko") && !language.equals("en") && hasModel ? View.VISIBLE : View.GONE);
        binding4.btnTranslation.setOnClickListener(new ClickListener(this, 0));
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even though the view model lives on.
        viewModel5.downloading.observe(getViewLifecycleOwner(), new AnnouncementReadyObserver(this));
        viewModel5.state.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        if(getActivity() != null && announcement != null) {
            // Assumes the host is CommunityActivity. The title is set on both the action bar and
            // the window, so it shows and is announced for this announcement.
            androidx.appcompat.app.ActionBar actionbar = ((CommunityActivity)getActivity()).getSupportActionBar();

            if(actionbar != null) {
                actionbar.setTitle(announcement.getTitle());
            }

            getActivity().setTitle(announcement.getTitle());
        }
    }
}
