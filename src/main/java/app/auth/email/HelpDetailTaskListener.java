package app.auth.email;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Pattern;

// pending: ResultFactory import authmodel.ResultFactory;
// pending: CodecUtil import media.TrackFormat;
// pending: CodecUtil import mediacodec.CodecInfo;
// pending: CodecUtil import mediacodec.CodecUtil;

import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

/**
 * Scores a codec for a format, posts the load result of the help detail, and finishes a sign-in
 * handler with a failure.
 */
public final class HelpDetailTaskListener
    implements OnFailureListener,
    // pending: CodecUtil CodecUtil.ScoreProvider,
    OnCompleteListener {

  /**
   * The required type depends on the callback: TrackFormat for getScore, HowToUseDetailViewModel
   * for onComplete, ImageViewModel for onFailure.
   */
  public final Object owner;

  public HelpDetailTaskListener(Object owner) {
    this.owner = owner;
  }

  // pending: CodecUtil @Override
  // pending: CodecUtil public final int getScore(Object o) {
    // pending: CodecUtil TrackFormat format = (TrackFormat) this.owner;
    // pending: CodecUtil CodecInfo codecInfo = (CodecInfo) o;
    // pending: CodecUtil Pattern pattern = CodecUtil.PROFILE_PATTERN;
    // pending: CodecUtil String sampleMimeType = format.sampleMimeType;
    // pending: CodecUtil String mimeType = codecInfo.mimeType;
    // pending: CodecUtil // The score is 1 only when the codec's MIME type equals the format's or its alternative and
    // pending: CodecUtil // the codec supports the format; otherwise it is 0.
    // pending: CodecUtil boolean matches = mimeType.equals(sampleMimeType)
        // pending: CodecUtil || mimeType.equals(CodecUtil.getAlternativeMimeType(format));
    // pending: CodecUtil return (matches && codecInfo.isFormatSupported(format, false)) ? 1 : 0;
  // pending: CodecUtil }

  @Override
  public final void onComplete(Task task) {
    HowToUseDetailViewModel viewModel = (HowToUseDetailViewModel) this.owner;
    boolean successful = task.isSuccessful();
    viewModel.loadResult.postValue(successful
        ? new HowToUseDetailViewModel.LoadResult((String) task.getResult(), null)
        : new HowToUseDetailViewModel.LoadResult(null, task.getException()));
    // postValue delivers on the main thread later, so observers may get the result after this call
    // has run.
    viewModel.fetchAvailableModels();
  }

  @Override
  public final void onFailure(Exception e) {
    // pending: ResultFactory ((ImageViewModel) owner).finishWithResult(ResultFactory.forError(e));
  }
}
