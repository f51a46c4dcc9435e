package app.callbacks;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.DesugarTimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import scan.ScanResult;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Implements OnClickListener interface.
 */
public final class ShareIntentClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final int mode;
    private final ScanResult info;

    /**
     * Constructor.
     *
     * @param activity     the activity.
     * @param newMode      the barcode mode.
     * @param newInfo      the scan result.
     */
    public ShareIntentClickListener(final MainActivity activity, final int newMode, final ScanResult newInfo) {
        this.activity = activity;
        this.mode = newMode;
        this.info = newInfo;
    }

    /**
     * Handles a tap on the result dialog. Modes 3 and 9 act inside the activity; every other known
     * mode builds an intent. An unknown mode does nothing apart from clearing the flags.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        try {
            // Both flags are cleared before any work, and again in the catch, so a failure still
            // lets the scanner analyse and open a dialog again.
            activity.isDialogOpen = false;
            activity.isAnalyzing = false;
            Intent intent = null;
            if (mode == 1) {
                // Contact: open the "new contact" screen filled with the scanned data.
                intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                if (!TextUtils.isEmpty(info.getContactInfo().name.formattedName)) {
                    intent.putExtra("name", info.getContactInfo().name.formattedName);
                }
                // putExtra keeps only the last value per key, so with several addresses, e-mails
                // or phones only the last of each reaches the contact screen.
                if (!info.getContactInfo().addresses.isEmpty()) {
                    for (final ScanResult.Address address : (List<ScanResult.Address>) info.getContactInfo().addresses) {
                        intent.putExtra("postal", address.addressLines.toString());
                    }
                }
                if (!info.getContactInfo().emails.isEmpty()) {
                    for (final ScanResult.Email email : (List<ScanResult.Email>) info.getContactInfo().emails) {
                        intent.putExtra("email", email.address);
                    }
                }
                if (!info.getContactInfo().phones.isEmpty()) {
                    for (final ScanResult.Phone phone : (List<ScanResult.Phone>) info.getContactInfo().phones) {
                        intent.putExtra("phone", phone.number);
                    }
                }
                // Websites go in the "data" extra as a list of rows, one row per scanned url.
                if (!info.getContactInfo().urls.isEmpty()) {
                    final ArrayList<ContentValues> list = new ArrayList<>();
                    for (final String url : (List<String>) info.getContactInfo().urls) {
                        final ContentValues values = new ContentValues();
                        values.put("mimetype", "vnd.android.cursor.item/website");
                        values.put("data1", url);
                        values.put("data2", Integer.valueOf(4));
                        list.add(values);
                    }
                    intent.putExtra("data", list);
                }
                if (!TextUtils.isEmpty(info.getContactInfo().organization)) {
                    intent.putExtra("company", info.getContactInfo().organization);
                }
            } else if (mode == 2) {
                // E-mail: restrict the chooser to mail apps through the selector.
                final Intent selector = new Intent("android.intent.action.SENDTO");
                selector.setData(Uri.parse("mailto:"));
                intent = new Intent("android.intent.action.SEND");
                // EXTRA_EMAIL takes a String array, even when there is a single address.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{info.source.getEmail().address});
                intent.setSelector(selector);
            } else if (mode == 3) {
                activity.viewModel.handleBarcodeText(info.source.getDisplayValue());
            } else if (mode == 6) {
                intent = new Intent("android.intent.action.SENDTO");
                // The number goes in the smsto URI and the text goes in the sms_body extra.
                intent.setData(Uri.parse("smsto:" + info.getSms().phoneNumber));
                intent.putExtra("sms_body", info.getSms().message);
            } else if (mode == 11) {
                // Calendar event: open the "new event" screen.
                intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI);
                final ScanResult.CalendarEvent event = info.source.getCalendarEvent();
                final String summary = event.summary;
                final String description = event.description;
                final String location = event.location;
                final String organizer = event.organizer;
                final String status = event.status;
                if (!TextUtils.isEmpty(summary)) {
                    intent.putExtra("title", event.summary);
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
                final ScanResult.CalendarDateTime start = event.start;
                if (start != null) {
                    final Calendar calendar;
                    // UTC times are read in the UTC zone; all other times are read in the device's
                    // default zone.
                    if (start.isUtc) {
                        calendar = Calendar.getInstance(DesugarTimeZone.getTimeZone("UTC"));
                    } else {
                        calendar = Calendar.getInstance();
                    }
                    // Calendar months start at 0 while scanned months start at 1, so month 3
                    // (March) is set as 2.
                    calendar.set(start.year, start.month - 1, start.day, start.hours, start.minutes, start.seconds);
                    intent.putExtra("beginTime", calendar.getTimeInMillis());
                }
                final ScanResult.CalendarDateTime end = event.end;
                if (end != null) {
                    final Calendar calendar;
                    if (end.isUtc) {
                        calendar = Calendar.getInstance(DesugarTimeZone.getTimeZone("UTC"));
                    } else {
                        calendar = Calendar.getInstance();
                    }
                    calendar.set(end.year, end.month - 1, end.day, end.hours, end.minutes, end.seconds);
                    intent.putExtra("endTime", calendar.getTimeInMillis());
                }
            } else if (mode == 8) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(info.source.getUrl().url));
            } else if (mode == 9 && Build.VERSION.SDK_INT >= 29) {
                activity.connectToWifi(info.getWifi().ssid, info.getWifi().password);
            }
            // The intent is still null for modes 3 and 9 and for unknown modes, so nothing is
            // started.
            if (intent != null) {
                // E-mail goes through a chooser titled with text_email_send. Every other intent
                // starts directly.
                activity.startActivity(mode == 2 ? Intent.createChooser(intent, activity.getString(R.string.text_email_send))
                        : intent);
            }
        } catch (Exception e) {
            e.toString();
            activity.isDialogOpen = false;
            activity.isAnalyzing = false;
            activity.showMessage(R.string.error_result);
        }
    }
}
