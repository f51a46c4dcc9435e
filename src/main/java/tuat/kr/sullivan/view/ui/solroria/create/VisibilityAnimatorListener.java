/*
 * Hides or shows the upload progress bar once an animation ends, as chosen at construction.
 */
package tuat.kr.sullivan.view.ui.solroria.create;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter{

  public final SolroRiaCreateActivity activity;
  public final boolean visible;

  public VisibilityAnimatorListener(SolroRiaCreateActivity activity, boolean show){
    this.activity = activity;
    this.visible = show;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Hidden means GONE, so the bar takes no layout space.
    activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
