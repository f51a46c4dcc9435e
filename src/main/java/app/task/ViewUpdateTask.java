/*
 * Applies one of several UI updates chosen by kind, casting the untyped target and argument to the
 * activity and data each case expects. Kinds 0 to 3 do nothing. Kind 4 forwards a tag to the main
 * activity's object search. Kind 5 fills a board post's detail screen. Any higher kind rotates the
 * face registration preview and its overlays. Because the casts happen inside run, a wrong target
 * or argument type surfaces as ClassCastException only when the task executes.
 */
package app.task;

import android.text.TextUtils;
import android.view.View;

import app.feature.AesCipher;
import app.feature.AppUtils;
import app.feature.Rotation;

import app.model.FunctionBindModel;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;


import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;


public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewUpdateTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: 

                break;
            case 1: 

                break;
            case 2: 
                // The SDK voice chrome's animation (NuguVoiceChromeView, its own widget, stays out of
                // the build): the stand-in's voice overlay (app.overlay.OverlayController) plays none.
                break;
            case 3: 
                MainActivity activity = (MainActivity)target;
                FunctionBindModel model = (FunctionBindModel)argument;

                // The main screen's layout has no empty view (nothing constructs this kind).
                break;
            case 4: 
                MainActivity activity2 = (MainActivity)target;
                String tag = (String)argument;

                activity2.handleObjectFind(tag);
                break;
            case 5: 
                SolroRiaDetailActivity detailActivity = (SolroRiaDetailActivity)target;
                SolroRiaData data = (SolroRiaData)argument;

                detailActivity.binding.contentView.setText(data.getContents());
                detailActivity.binding.contentView.setContentDescription(
                        detailActivity.getString(R.string.text_qna_content, data.getContents()));
                // Whatever the lookup below yields, the finally block sets the author view; if
                // decryption throws, the author keeps this initial value.
                String userName = "";
                try {
                    // A negative user type shows the withdrawal-member string instead of
                    // decrypting a name.
                    if (data.getUserType() < 0) {
                        userName = detailActivity.getString(R.string.text_withdrawal_member);
                    } else {
                        // The stored user name is decrypted with the app's package name passed as
                        // the first argument.
                        userName = AesCipher.decrypt(detailActivity.getPackageName(), data.getUserName());
                    }
                } catch (Exception e) {
                    e.toString();
                } finally {
                    detailActivity.binding.authorView.setText(userName);
                }
                detailActivity.binding.viewsCountView.setText(detailActivity.getString(
                        R.string.text_qna_board_views, data.getViews()));
                detailActivity.binding.commentCountView.setText(detailActivity.getString(
                        R.string.text_qna_board_comments, data.getReplyCount()));
                String imageUrl = data.getImage();
                // Glide is asked to load only non-empty URLs and shows the logo as a placeholder
                // while loading.
                if (!TextUtils.isEmpty(imageUrl)) {
                    com.bumptech.glide.Glide.with(detailActivity)
                            .load(imageUrl)
                            .placeholder(R.drawable.img_logo)
                            .into(detailActivity.binding.imageView);
                }

                try {
                    // The date is parsed with the activity's short format, re-printed with its
                    // full format in the device's default zone, then turned into relative time
                    // text. setTimeZone changes the activity's shared format object, so later uses
                    // of it see this zone too.
                    Date date = detailActivity.shortDateFormat.parse(data.getRgDate());
                    DateFormat fullFormat = detailActivity.fullDateFormat;
                    fullFormat.setTimeZone(TimeZone.getDefault());
                    String formatted = fullFormat.format(date);
                    detailActivity.binding.dateView.setText(AppUtils.getRelativeTimeText(detailActivity, formatted));
                } catch (Exception e) {
                    e.toString();
                    detailActivity.binding.dateView.setVisibility(View.GONE);
                }
                // An isMine value of exactly 1 sets anonymous, which shows edit and delete and
                // hides report; any other value gives the reverse.
                detailActivity.anonymous = data.getIsMine() == 1;
                detailActivity.binding.editView.setVisibility(detailActivity.anonymous ? View.VISIBLE : View.GONE);
                detailActivity.binding.deleteView.setVisibility(detailActivity.anonymous ? View.VISIBLE : View.GONE);
                detailActivity.binding.reportView.setVisibility(
                        data.getIsMine() == 1 ? View.GONE : View.VISIBLE);
                detailActivity.binding.reportView.setText(detailActivity.getString(
                        R.string.text_board_report, data.getDeclareCount()));
                // The report icon uses the selected drawable only when isDeclared is exactly 1.
                detailActivity.binding.reportView.setCompoundDrawablesWithIntrinsicBounds(
                        data.getIsDeclared() == 1 ? R.drawable.ic_report_sel : R.drawable.ic_report_nor, 0, 0, 0);
                break;
            default: 
                FaceRegistrationActivity activity3 = (FaceRegistrationActivity)target;
                Rotation rotation = (Rotation)argument;

                int tagId = FaceRegistrationActivity.DEBUG_TAG_ID;
                try {
                    float angle;
                    // Maps the rotation's ordinal to an angle: 0 gives 90 degrees, 2 gives -90, 3
                    // gives 180, and 1 or any other ordinal gives 0.
                    int ordinal = rotation.ordinal();
                    if (ordinal == 0) angle = 90f;
                    else if (ordinal == 2) angle = -90f;
                    else if (ordinal == 3) angle = 180f;
                    else angle = 0f;
                    // The preview and both overlays get the same angle so they stay aligned; an
                    // exception is swallowed, possibly after some views have already turned.
                    activity3.mBinding.previewView.setRotation(angle);
                    activity3.mBinding.overlayView.setRotation(angle);
                    activity3.mBinding.overlay.setRotation(angle);
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }
    }
}
