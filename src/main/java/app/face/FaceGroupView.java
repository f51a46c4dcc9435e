/*
 * Screen-side contract for face group results: FaceGroupPresenter reports person lists through
 * onPersonsLoaded and messages through onSuccess or onError.
 */
package app.face;

import java.util.List;

import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public interface FaceGroupView {
    void onError(String message);
    void onPersonsLoaded(List<ResultPersonData> list);
    void onSuccess(String message);

    void showLoading(boolean isLoading);

    void showMessage(String title, String message);

    void showToast(String message);
}
