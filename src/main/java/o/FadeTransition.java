/*
 * Fades a single view in or out by animating its alpha over the duration held in runReverse. hide
 * and show each build a fresh animator from the overridable factory methods, start it and set
 * isRunning, and the listener clears the flag on end or cancel. A hide finishes by calling
 * setHidden, which makes the view INVISIBLE, while a show finishes by calling the empty onShowEnd
 * hook, so subclasses can change both the animations and what happens at the end. Both calls do
 * nothing when the view is null.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeTransition
{
  /**
   * Holds the animator most recently created by hide or show, so a later call can cancel or end
   * it.
   */
  protected ObjectAnimator animator;
  // true while an animation is in progress
  private boolean isRunning;
  protected View runForward;
  protected long runReverse;
  
  public FadeTransition(View paramView, long paramLong)
  {
    this.runForward = paramView;
    this.runReverse = paramLong;
  }
  
  protected ObjectAnimator createHideAnimator(View paramView)
  {
    // Fades from opaque to transparent; with runReverse at 300 the alpha goes from 1 to 0 over 300
    // ms.
    return ObjectAnimator.ofFloat(paramView, "alpha", new float[] { 1.0F, 0.0F }).setDuration(this.runReverse);
  }
  
  protected ObjectAnimator createShowAnimator(View paramView)
  {
    return ObjectAnimator.ofFloat(paramView, "alpha", new float[] { 0.0F, 1.0F }).setDuration(this.runReverse);
  }
  
  public void hide()
  {
    if (this.runForward == null) {
      return;
    }
    // Cancelling fires the old animator's cancel listener first, so an interrupted show still gets
    // its onShowEnd call before the new hide starts.
    if (this.isRunning) {
      this.animator.cancel();
    }
    this.animator = createHideAnimator(this.runForward);
    // Hiding runs on both end and cancel, so an interrupted fade still leaves the view INVISIBLE.
    this.animator.addListener(new AnimatorListenerAdapter()
    {
      public void onAnimationCancel(Animator paramAnonymousAnimator)
      {
        super.onAnimationCancel(paramAnonymousAnimator);
        FadeTransition.this.setHidden(FadeTransition.this.runForward);
        FadeTransition.this.isRunning = false;
      }
      
      public void onAnimationEnd(Animator paramAnonymousAnimator)
      {
        super.onAnimationEnd(paramAnonymousAnimator);
        FadeTransition.this.setHidden(FadeTransition.this.runForward);
        FadeTransition.this.isRunning = false;
      }
    });
    this.animator.start();
    this.isRunning = true;
  }
  
  protected void onShowEnd(View paramView) {}
  
  protected void setHidden(View paramView)
  {
    paramView.setVisibility(4);
  }
  
  public void show()
  {
    if (this.runForward == null) {
      return;
    }
    // Ending a running hide fires setHidden, so the view becomes INVISIBLE and the check below
    // lets the show proceed; ending a running show leaves the view fully opaque.
    if (this.isRunning) {
      this.animator.end();
    }
    // Only a view that is not VISIBLE (INVISIBLE or GONE) is faded in; a visible view is left
    // untouched.
    if (this.runForward.getVisibility() != 0)
    {
      // The view is made VISIBLE before the animator starts from alpha 0, so it appears from
      // transparent.
      this.runForward.setVisibility(0);
      if (this.isRunning) {
        this.animator.cancel();
      }
      this.animator = createShowAnimator(this.runForward);
      this.animator.addListener(new AnimatorListenerAdapter()
      {
        public void onAnimationCancel(Animator paramAnonymousAnimator)
        {
          super.onAnimationCancel(paramAnonymousAnimator);
          FadeTransition.this.onShowEnd(FadeTransition.this.runForward);
          FadeTransition.this.isRunning = false;
        }
        
        public void onAnimationEnd(Animator paramAnonymousAnimator)
        {
          super.onAnimationEnd(paramAnonymousAnimator);
          FadeTransition.this.onShowEnd(FadeTransition.this.runForward);
          FadeTransition.this.isRunning = false;
        }
      });
      this.animator.start();
      this.isRunning = true;
    }
  }
}
