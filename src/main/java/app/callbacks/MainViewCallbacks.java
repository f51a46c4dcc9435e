/*
 * Callback interface through which the main screen's view model reports back to its view. It
 * carries text notices, warnings and errors, a completion signal, loaded data lists and details,
 * received tokens and codes, account and registration steps, tag selection, refresh and reset, and
 * pop-ups.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import tuat.kr.sullivan.data.restful.model.AdData;
import tuat.kr.sullivan.data.restful.model.CurrencyData;
import tuat.kr.sullivan.data.restful.model.IsbnData;
import tuat.kr.sullivan.data.restful.model.LocationData;
import tuat.kr.sullivan.data.restful.model.PopUpData;
import tuat.kr.sullivan.data.restful.model.QuotaStatus;
import app.feature.FeatureCode;
import app.feature.InputSource;

public interface MainViewCallbacks {
    void onInfo(String message);

    void onError(String message);

    void showWarning(String message);

    void showMessage(String message);

    void onNotice(String message);

    /**
     * ReportResultCallback calls this when its request reports failure.
     */
    void onCompleted();

    void onListLoaded(List<CurrencyData> data);
    void onItemsLoaded(List<IsbnData> data);
    void onRecordsLoaded(ArrayList<LocationData> data);
    void onDetailLoaded(AdData data);
    void onRecordsRefreshed(ArrayList<LocationData> data);
    /**
     * The list's element type is open, so the implementer has to tell the element types apart
     * itself.
     */
    void onListUpdated(List<?> data, boolean clearBeforeAdd);

    void onSummaryLoaded(QuotaStatus data);

    void onTokenReceived(String token);

    void onCodeReceived(String code);

    /**
     * The registration step carries the name, phone, token, input source and a message together in
     * one call.
     */
    void onRegistrationRequested(String name, String phone, String token, InputSource source, String message);

    void onAccountSubmitted(String name, String phone, FeatureCode mode, InputSource source, String group);

    void onTagSelected(String tag);

    void onRefresh();

    void onReset();

    void onDetailsSaved(String name, String phone, String note);

    void onNamedResult(String name, String phone);

    void onTextReceived(String text);

    /** The start-up check found the session invalid. */
    void showFailure();

    /** The server's pop-ups; show is the member's pop-up flag. */
    void showPopUp(List<PopUpData> popUps, boolean show);
}
