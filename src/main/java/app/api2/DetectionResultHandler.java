/*
 * Turns a ResultCurrency reply into UI updates on a DetectionPresenter, and every error goes
 * through dispatchError. A Throwable passed to a(), an unsuccessful reply or an unrecognised
 * message shows error_internet. Maintenance shows text_api_system_maintenance, and an exception
 * while reading the reply shows error_result. For "Ok" and "NotDetected", the detection flag in
 * the body decides, not the message. It chooses between onCompleted and onListLoaded with the
 * currency list on the presenter's view.
 */
package app.api2;

import android.content.Context;

import dr.d_2;
import dr.f_2;
import dr.o0_2;

import app.ui.CommandViewModel;

import java.util.List;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CurrencyData;
import tuat.kr.sullivan.data.restful.model.ResultCurrency;

import app.callbacks.DetectionPresenter;
import app.callbacks.MainActivity;

public final class DetectionResultHandler implements f_2<ResultCurrency> {
    public final DetectionView callback;
    public final Context context;

    public DetectionResultHandler(DetectionPresenter detectionPresenter, Context context) {
        // The presenter is stored under its DetectionView type, so each use casts it back to
        // DetectionPresenter. These casts hold because this constructor accepts only a
        // DetectionPresenter.
        this.callback = detectionPresenter;
        this.context = context;
    }

    @Override
    public final void a(d_2<ResultCurrency> call, Throwable throwable) {
        Context context = this.context;
        DetectionView detectionView = this.callback;
        try {
            throwable.toString();
            int level = ApiClient.logLevel;
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
        } finally {
            String string = context.getString(R.string.error_internet);
            ((DetectionPresenter) detectionView).dispatchError(string);
        }
    }

    @Override
    public final void b(d_2<ResultCurrency> call, o0_2<ResultCurrency> response) {
        Context context = this.context;
        DetectionView detectionView = this.callback;
        try {
            response.toString();
            int level = ApiClient.logLevel;
            // When D is false, the body in response.b is never read and the fallback below shows
            // error_internet.
            boolean successful = response.a.D;
            boolean handled = false;
            if (successful) {
                ResultCurrency result = response.b;
                // A null body throws here, and the catch reports error_result.
                result.toString();
                String message = result.getMessage();
                int hashCode = message.hashCode();
                int status;
                // The hash narrows and equals confirms. The codes are Ok 0, NotDetected 1,
                // ServerUpdate 2, and -1 for anything else. A null message throws into the catch.
                if (hashCode != -1159837099) {
                    if (hashCode != 2556) {
                        if (hashCode == 2127882764 && message.equals("ServerUpdate")) {
                            status = 2;
                        } else {
                            status = -1;
                        }
                    } else if (message.equals("Ok")) {
                        status = 0;
                    } else {
                        status = -1;
                    }
                } else if (message.equals("NotDetected")) {
                    status = 1;
                } else {
                    status = -1;
                }
                // Ok and NotDetected share one branch, so a NotDetected message whose isDetected()
                // is true still loads the list.
                if (status != 0 && status != 1) {
                    if (status == 2) {
                        String string = context.getString(R.string.text_api_system_maintenance);
                        ((DetectionPresenter) detectionView).dispatchError(string);
                        handled = true;
                    }
                } else {
                    // A null detection object throws into the catch, which reports error_result.
                    boolean detected = result.getDetection().isDetected();
                    List<CurrencyData> currencies = result.getCurrencies();
                    CommandViewModel viewModel = ((DetectionPresenter) detectionView).presenter;
                    // Not detected ends the flow with onCompleted; detected hands the currency
                    // list to onListLoaded unchanged.
                    if (!detected) {
                        ((MainActivity) viewModel.getView()).onCompleted();
                    } else {
                        ((MainActivity) viewModel.getView()).onListLoaded(currencies);
                    }
                    handled = true;
                }
            }
            if (!handled) {
                String string = context.getString(R.string.error_internet);
                ((DetectionPresenter) detectionView).dispatchError(string);
            }
        } catch (Exception exception) {
            exception.toString();
            int level = ApiClient.logLevel;
            String string = context.getString(R.string.error_result);
            ((DetectionPresenter) detectionView).dispatchError(string);
        }
    }
}
