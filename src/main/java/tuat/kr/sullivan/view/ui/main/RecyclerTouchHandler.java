/*
 * Handles taps on MainActivity's menu list. Every touch is intercepted and routed to onTouchEvent,
 * which passes events other than a finger lift to MainActivity.gestureDetector. On a lift that the
 * detector does not consume, it finds the item under the finger, reads its MenuModel and picks a
 * target from the FeatureCode ordinal. The target is either an in-app activity, started after the
 * selection is recorded, or a package name that is launched or handed to
 * MainActivity.autoCaptionEnabled depending on MainActivity.fileName. Any exception drops the
 * touch.
 */
package tuat.kr.sullivan.view.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureCode;
import app.model.MenuModel;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.note.NoteActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;

public final class RecyclerTouchHandler implements RecyclerView.OnItemTouchListener {
    public final MainActivity mainActivity;

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        try {
            e.getAction();
            int logLevel = MainActivity.logLevel;
            // Only ACTION_UP can select an item; every other action just feeds the gesture
            // detector, so it sees the full gesture.
            switch (e.getAction()) {
                case MotionEvent.ACTION_UP:
                    // The up event also goes to the detector; when it reports the event consumed,
                    // no item is selected.
                    if (!mainActivity.gestureDetector.onTouchEvent(e)) {
                        // A lift between items or outside them gives null, and the touch ends
                        // without action.
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                            int pos = vh != null ? vh.getAdapterPosition() : RecyclerView.NO_POSITION;
                            // With no list value the model is null, so reading detectType throws
                            // and the catch below ends the touch.
                            MenuModel model = mainActivity.adapter.itemsData.getValue() != null ? mainActivity.adapter.itemsData.getValue().get(pos) : null;
                            Objects.toString(model);
                            FeatureCode code = model.detectType;
                            // The switch below sets exactly one of intent or mPkgName: ordinals 21
                            // to 28, 31 and 32 build an activity intent, 29 and 30 set a package
                            // name, and any other ordinal leaves both unset, so the tap does
                            // nothing.
                            Intent intent = null;
                            String mPkgName = "";
                            // menu entries by FeatureCode ordinal
                            switch (code.ordinal()) {
                                case 21:
                                    intent = new Intent(mainActivity, NoteActivity.class);
                                    break;
                                case 22:
                                    intent = new Intent(mainActivity, PdfViewerActivity.class);
                                    break;
                                case 23:
                                    intent = new Intent(mainActivity, ImageActivity.class);
                                    break;
                                case 24:
                                    intent = new Intent(mainActivity, MyPageActivity.class);
                                    break;
                                case 25:
                                    intent = new Intent(mainActivity, CommunityActivity.class);
                                    break;
                                case 26:
                                    intent = new Intent(mainActivity, HelpActivity.class);
                                    break;
                                case 27:
                                    intent = new Intent(mainActivity, SettingsActivity.class);
                                    break;
                                case 28:
                                    intent = new Intent(mainActivity, ThanksActivity.class);
                                    break;
                                case 29:
                                    mPkgName = "tuat.kr.sullivan.pro";
                                    break;
                                case 30:
                                    mPkgName = "kr.tuat.sullivanfinder";
                                    break;
                                case 31:
                                    intent = new Intent(mainActivity, ProcessingTimeActivity.class);
                                    break;
                                case 32:
                                    intent = new Intent(mainActivity, IncheonAirportActivity.class);
                                    break;
                                default:
                                    break;
                            }
                            // On the activity path, the selection is saved through onDetailsSaved
                            // under the code's name before launch. FLAG_ACTIVITY_SINGLE_TOP reuses
                            // the target if it is already on top of the task instead of stacking a
                            // copy.
                            if (intent != null) {
                                mainActivity.onDetailsSaved("eventSelectMode", "selectMode", code.toString());
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                // Ordinals 21 to 27 launch with startActivityIfNeeded and a
                                // request code, which starts the activity only when a new instance
                                // is needed and lets a returned result be matched to that code;
                                // 28, 31 and 32 fall to plain startActivity.
                                switch (code.ordinal()) {
                                    case 21:
                                        mainActivity.startActivityIfNeeded(intent, 9022);
                                        break;
                                    case 22:
                                        mainActivity.startActivityIfNeeded(intent, 9008);
                                        break;
                                    case 23:
                                        mainActivity.startActivityIfNeeded(intent, 5003);
                                        break;
                                    case 24:
                                        mainActivity.startActivityIfNeeded(intent, 9013);
                                        break;
                                    case 25:
                                        mainActivity.startActivityIfNeeded(intent, 9006);
                                        break;
                                    case 26:
                                        mainActivity.startActivityIfNeeded(intent, 9007);
                                        break;
                                    case 27:
                                        mainActivity.startActivityIfNeeded(intent, 1005);
                                        break;
                                    default:
                                        mainActivity.startActivity(intent);
                                        break;
                                }
                            } else if (!TextUtils.isEmpty(mPkgName)) {
                                // On the package path, a true result from mainActivity.fileName
                                // starts the package's launch intent. A false one passes the item
                                // title and package name to autoCaptionEnabled.
                                if (mainActivity.fileName(mPkgName)) {
                                    Intent launchIntent = mainActivity.getPackageManager().getLaunchIntentForPackage(mPkgName);
                                    mainActivity.startActivity(launchIntent);
                                } else {
                                    mainActivity.autoCaptionEnabled(model.title, mPkgName);
                                }
                            }
                        }
                    }
                    break;
                default:
                    mainActivity.gestureDetector.onTouchEvent(e);
                    break;
            }
        } catch (Exception ee) {
            // Exceptions from any step end up here; the touch is dropped and later touches are
            // still handled.
            ee.toString();
            int logLevel = MainActivity.logLevel;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Returning true claims every touch stream from its start, so the rows' own views never
        // receive it and onTouchEvent handles all of it.
        return true;
    }

    /**
     * Requests from children to stop interception are ignored, which matches onInterceptTouchEvent
     * always claiming the stream.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public RecyclerTouchHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
