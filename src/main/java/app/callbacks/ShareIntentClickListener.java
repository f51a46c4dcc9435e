/*
 * Acts on a scanned barcode when the user confirms the result dialog, choosing the action by mode
 * code: fill a new contact (1), compose an e-mail (2), search the displayed value (3), compose an
 * SMS (6), view a URL (8), join Wi-Fi on Android Q or later (9), or fill a new calendar event
 * (11). Most modes build an Intent that is started at the end, while modes 3 and 9 call the view
 * model or activity directly. Any other code does nothing beyond clearing the dialog-open and
 * analyzing flags so that scanning can resume. On any failure the flags are cleared again and an
 * error message is shown.
 */
package app.callbacks;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnClickListener interface.
 */
public final class ShareIntentClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final int mode;
    private final Barcode info;

    /**
     * Constructor.
     *
     * @param activity     the activity.
     * @param newMode      the barcode mode.
     * @param newInfo      the scan result.
     */
    public ShareIntentClickListener(final MainActivity activity, final int newMode, final Barcode newInfo) {
        this.activity = activity;
        this.mode = newMode;
        this.info = newInfo;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is dismissed before any work, so it closes even if building the action fails.
        dialog.dismiss();
        try {
            activity.isDialogOpen = false;
            activity.isAnalyzing = false;
            // The intent stays null for modes that act directly and for unknown codes, and then
            // nothing is started.
            Intent intent = null;
            if (mode == 1) {
                // Contact: open the "new contact" screen filled with the scanned data.
                intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                // Each contact field is added only when it is present, so the contact editor opens
                // with just the scanned fields filled.
                if (!TextUtils.isEmpty(info.getContactInfo().getName().getFormattedName())) {
                    intent.putExtra("name", info.getContactInfo().getName().getFormattedName());
                }
                if (!info.getContactInfo().getAddresses().isEmpty()) {
                    for (final Barcode.Address address : (List<Barcode.Address>) info.getContactInfo().getAddresses()) {
                        // The lines of an address are joined with newlines into a single postal
                        // string.
                        intent.putExtra("postal", TextUtils.join("\n", address.getAddressLines()));
                    }
                }
                if (!info.getContactInfo().getEmails().isEmpty()) {
                    for (final Barcode.Email email : (List<Barcode.Email>) info.getContactInfo().getEmails()) {
                        intent.putExtra("email", email.getAddress());
                    }
                }
                if (!info.getContactInfo().getPhones().isEmpty()) {
                    for (final Barcode.Phone phone : (List<Barcode.Phone>) info.getContactInfo().getPhones()) {
                        intent.putExtra("phone", phone.getNumber());
                    }
                }
                if (!info.getContactInfo().getUrls().isEmpty()) {
                    // URLs are passed as a list of contact data rows rather than as a plain extra,
                    // and each row is marked with the website MIME type.
                    final ArrayList<ContentValues> list = new ArrayList<>();
                    for (final String url : (List<String>) info.getContactInfo().getUrls()) {
                        final ContentValues values = new ContentValues();
                        values.put("mimetype", "vnd.android.cursor.item/website");
                        values.put("data1", url);
                        values.put("data2", Integer.valueOf(4));
                        list.add(values);
                    }
                    intent.putExtra("data", list);
                }
                if (!TextUtils.isEmpty(info.getContactInfo().getOrganization())) {
                    intent.putExtra("company", info.getContactInfo().getOrganization());
                }
            } else if (mode == 2) {
                // E-mail: restrict the chooser to mail apps through the selector.
                final Intent selector = new Intent("android.intent.action.SENDTO");
                selector.setData(Uri.parse("mailto:"));
                intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{info.getEmail().getAddress()});
                intent.setSelector(selector);
            } else if (mode == 3) {
                // No intent is built here; the displayed value goes to the view model's open API
                // search.
                activity.viewModel.searchOpenApi(info.getDisplayValue());
            } else if (mode == 6) {
                intent = new Intent("android.intent.action.SENDTO");
                // The smsto URI carries the recipient, and sms_body prefills the message text.
                intent.setData(Uri.parse("smsto:" + info.getSms().getPhoneNumber()));
                intent.putExtra("sms_body", info.getSms().getMessage());
            } else if (mode == 11) {
                // Calendar event: open the "new event" screen.
                intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI);
                final Barcode.CalendarEvent event = info.getCalendarEvent();
                final String summary = event.getSummary();
                final String description = event.getDescription();
                final String location = event.getLocation();
                final String organizer = event.getOrganizer();
                final String status = event.getStatus();
                if (!TextUtils.isEmpty(summary)) {
                    intent.putExtra("title", event.getSummary());
                }
                if (!TextUtils.isEmpty(description)) {
                    intent.putExtra("description", description);
                }
                if (!TextUtils.isEmpty(location)) {
                    intent.putExtra("eventLocation", location);
                }
                if (!TextUtils.isEmpty(organizer)) {
                    intent.putExtra("organizer", organizer);
                }
                if (!TextUtils.isEmpty(status)) {
                    intent.putExtra("eventStatus", status);
                }
                final Barcode.CalendarDateTime start = event.getStart();
                if (start != null) {
                    final Calendar calendar;
                    // A UTC time is read in the UTC zone and any other time in the device's
                    // default zone, so the same fields give the correct instant in each case.
                    if (start.isUtc()) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    } else {
                        calendar = Calendar.getInstance();
                    }
                    // Calendar months count from 0 while the barcode month counts from 1, hence
                    // the minus one: month 3 becomes index 2, which is March.
                    calendar.set(start.getYear(), start.getMonth() - 1, start.getDay(), start.getHours(), start.getMinutes(), start.getSeconds());
                    intent.putExtra("beginTime", calendar.getTimeInMillis());
                }
                final Barcode.CalendarDateTime end = event.getEnd();
                // The end time is optional and is converted the same way as the start time.
                if (end != null) {
                    final Calendar calendar;
                    if (end.isUtc()) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    } else {
                        calendar = Calendar.getInstance();
                    }
                    calendar.set(end.getYear(), end.getMonth() - 1, end.getDay(), end.getHours(), end.getMinutes(), end.getSeconds());
                    intent.putExtra("endTime", calendar.getTimeInMillis());
                }
            } else if (mode == 8) {
                // Opens the URL in whatever app handles a VIEW of that URI.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(info.getUrl().getUrl()));
            } else if (mode == 9 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.connectToWifi(info.getWifi().getSsid(), info.getWifi().getPassword());
            }
            if (intent != null) {
                // The e-mail intent is wrapped in a chooser titled with the send text, while every
                // other intent is started directly.
                activity.startActivity(mode == 2 ? Intent.createChooser(intent, activity.getString(R.string.text_email_send))
                        : intent);
            }
        } catch (Exception e) {
            // Failures, such as no app to handle the intent (startActivity throws) or a missing
            // barcode field, clear the flags again and show an error message.
            e.toString();
            activity.isDialogOpen = false;
            activity.isAnalyzing = false;
            activity.showMessage(R.string.error_result);
        }
    }
}
