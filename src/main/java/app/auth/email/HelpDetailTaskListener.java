package app.auth.email;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Pattern;


import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

/**
 * Posts the load result of the help detail (the codec score and the sign-in failure that R8 merged
 * in are library internals that stay out of the build).
 */
public final class HelpDetailTaskListener
    implements OnFailureListener,
    OnCompleteListener {

  /**
   * A HowToUseDetailViewModel, for onComplete.
   */
  public final Object owner;

  public HelpDetailTaskListener(Object owner) {
    this.owner = owner;
  }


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
  }
}
