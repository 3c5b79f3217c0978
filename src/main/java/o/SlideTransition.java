/*
 * Slides one or two views horizontally: a forward run moves them from a translationX equal to
 * their own width to 0, and a reverse run moves them out to their width, then hides them and
 * clears the translation. Both directions build an AnimatorSet through createAnimator, cancel any
 * set still running, and track activity in runReverse, which the listeners clear on end or cancel.
 * When firstView is true only the view in isRunning is animated, though start still makes both
 * views VISIBLE. The duration comes from secondView, and startDelay applies only to the reverse
 * run. With either view null, both start calls do nothing.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideTransition
{
  protected AnimatorSet animatorSet;
  // when set, only the first view is animated
  protected boolean firstView;
  protected long startDelay;
  protected View isRunning;
  protected View runForward;
  // true while an animation is in progress
  private boolean runReverse;
  protected long secondView;
  
  /**
   * Takes the first and second views, the first-view-only flag, the reverse start delay and the
   * duration, in that order.
   */
  public SlideTransition(View paramView1, View paramView2, boolean paramBoolean, long paramLong1, long paramLong2)
  {
    this.isRunning = paramView1;
    this.runForward = paramView2;
    this.firstView = paramBoolean;
    this.startDelay = paramLong1;
    this.secondView = paramLong2;
  }
  
  protected AnimatorSet createAnimator(View paramView1, View paramView2, boolean paramBoolean)
  {
    // With a single end value the slide begins from the view's current translationX, so a
    // 400-pixel-wide view goes from 400 to 0 forward and from 0 to 400 in reverse.
    ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(paramView1, "translationX", new float[] { paramBoolean ? 0.0F : paramView1.getWidth() });
    AnimatorSet localAnimatorSet = new AnimatorSet();
    if (this.firstView) {
      localAnimatorSet.play(localObjectAnimator);
    } else {
      localAnimatorSet.playTogether(new Animator[] { localObjectAnimator, ObjectAnimator.ofFloat(paramView2, "translationX", new float[] { paramBoolean ? 0.0F : paramView2.getWidth() }) });
    }
    localAnimatorSet.setDuration(this.secondView);
    // Only the reverse slide waits for startDelay; the forward slide begins at once.
    if (!paramBoolean) {
      localAnimatorSet.setStartDelay(this.startDelay);
    }
    return localAnimatorSet;
  }
  
  protected void onForwardEnd(View paramView1, View paramView2) {}
  
  /**
   * Runs after a reverse slide ends or is cancelled, so a later start finds the views INVISIBLE
   * and slides them in from their width; with firstView set, the second view keeps its visibility
   * but still has its translation cleared.
   */
  protected void resetViews(View paramView1, View paramView2)
  {
    paramView1.setVisibility(4);
    if (!this.firstView) {
      paramView2.setVisibility(4);
    }
    paramView1.setTranslationX(0.0F);
    paramView2.setTranslationX(0.0F);
  }
  
  public void setStartDelay(long paramLong)
  {
    // createAnimator reads the field each time, so the new delay applies from the next reverse
    // run.
    this.startDelay = paramLong;
  }
  
  /**
   * Reports runReverse, which stays true from the start of a set until its end or cancel listener
   * clears it.
   */
  public boolean isAnimating()
  {
    return this.runReverse;
  }
  
  public void start()
  {
    if ((this.isRunning == null) || (this.runForward == null)) {
      return;
    }
    // Captured before the cancel below, because cancelling fires the listener that clears
    // runReverse.
    boolean wasAnimating = this.runReverse;
    if (this.runReverse) {
      // Cancelling a reverse set runs resetViews, so its views become INVISIBLE at translation 0
      // and are repositioned below; cancelling a forward set calls onForwardEnd.
      this.animatorSet.cancel();
    }
    // Forward runs while at least one view is INVISIBLE, or when a slide was just cancelled. If both
    // are already shown and nothing was running, the call does nothing.
    if (wasAnimating || (this.isRunning.getVisibility() == 4) || (this.runForward.getVisibility() == 4))
    {
      // A hidden view slides in from its own width, where the reverse slide took it.
      if (this.isRunning.getVisibility() == 4) {
        this.isRunning.setTranslationX(this.isRunning.getWidth());
      }
      if ((!this.firstView) && (this.runForward.getVisibility() == 4)) {
        this.runForward.setTranslationX(this.runForward.getWidth());
      }
      this.isRunning.setVisibility(0);
      this.runForward.setVisibility(0);
      this.animatorSet = createAnimator(this.isRunning, this.runForward, true);
      // Both end and cancel call the onForwardEnd hook, empty here, with the two views.
      this.animatorSet.addListener(new AnimatorListenerAdapter()
      {
        public void onAnimationEnd(Animator paramAnonymousAnimator)
        {
          super.onAnimationEnd(paramAnonymousAnimator);
          SlideTransition.this.onForwardEnd(SlideTransition.this.isRunning, SlideTransition.this.runForward);
          SlideTransition.this.runReverse = false;
        }
        
        public void onAnimationCancel(Animator paramAnonymousAnimator)
        {
          super.onAnimationCancel(paramAnonymousAnimator);
          SlideTransition.this.onForwardEnd(SlideTransition.this.isRunning, SlideTransition.this.runForward);
          SlideTransition.this.runReverse = false;
        }
      });
      this.animatorSet.start();
      this.runReverse = true;
    }
  }
  
  public void startReverse()
  {
    if ((this.isRunning == null) || (this.runForward == null)) {
      return;
    }
    if (this.runReverse) {
      // Cancelling a forward set calls onForwardEnd, and the reverse set then starts from wherever
      // the views were stopped.
      this.animatorSet.cancel();
    }
    // Unlike start, there is no visibility check, so every call builds and starts a new reverse
    // set.
    this.animatorSet = createAnimator(this.isRunning, this.runForward, false);
    this.animatorSet.addListener(new AnimatorListenerAdapter()
    {
      public void onAnimationEnd(Animator paramAnonymousAnimator)
      {
        super.onAnimationEnd(paramAnonymousAnimator);
        SlideTransition.this.resetViews(SlideTransition.this.isRunning, SlideTransition.this.runForward);
        SlideTransition.this.runReverse = false;
      }
      
      public void onAnimationCancel(Animator paramAnonymousAnimator)
      {
        super.onAnimationCancel(paramAnonymousAnimator);
        SlideTransition.this.resetViews(SlideTransition.this.isRunning, SlideTransition.this.runForward);
        SlideTransition.this.runReverse = false;
      }
    });
    this.animatorSet.start();
    this.runReverse = true;
  }
}
