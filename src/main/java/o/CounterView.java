/*
 * A counter label that shows "current/max", optionally after a prefix, and fades it in on each
 * change, holds it, then fades it out, unless the first styleable attribute turns animation off.
 * Construction inflates item_counter into the view and reads that attribute. When animation is on,
 * it builds two alpha animators on counter_text, and the fade-in's end listener starts the
 * fade-out. One update therefore runs a 1000 ms fade-in, a 3000 ms hold and a 1000 ms fade-out.
 * setCount redraws and animates only when the pair differs from the one shown or the caller forces
 * it; setCurrent only rewrites the text.
 */
package o;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class CounterView extends FrameLayout {
    /**
     * Read from the styleable attribute at index 0 in init, defaulting to true; when false, fadeIn
     * and fadeOut are never created and startAnimation only makes the text visible.
     */
    private boolean animationEnabled;
    public ObjectAnimator fadeIn;
    public ObjectAnimator fadeOut;
    /**
     * Shared by both animators; factor 3.0 makes each fade slow down sharply towards its end.
     */
    private final DecelerateInterpolator interpolator;
    /**
     * Both start at -1 so that the first setCount with non-negative values counts as a change and
     * animates.
     */
    private int currentValue = -1;
    private int maxValue = -1;
    /**
     * Must stay non-null because updateText calls length() on it; a new prefix appears only at the
     * next updateText.
     */
    private String prefix = "";

    public CounterView(Context context) {
        super(context);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(3.0f);
        this.interpolator = decelerateInterpolator;
        this.animationEnabled = true;
        // Mask 2 sets the attribute set to null, which it already is here, so every attribute
        // takes its default.
        init$default(this, context, null, 2, null);
    }

    public CounterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(3.0f);
        this.interpolator = decelerateInterpolator;
        this.animationEnabled = true;
        init(context, attributeSet);
    }

    public CounterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(3.0f);
        this.interpolator = decelerateInterpolator;
        this.animationEnabled = true;
        init(context, attributeSet);
    }

    public final void setCounterPrefix(String str) {
        this.prefix = str;
    }

    public final ObjectAnimator getFadeIn() {
        return this.fadeIn;
    }

    public final void setFadeIn(ObjectAnimator objectAnimator) {
        this.fadeIn = objectAnimator;
    }

    public final ObjectAnimator getFadeOut() {
        return this.fadeOut;
    }

    public final void setFadeOut(ObjectAnimator objectAnimator) {
        this.fadeOut = objectAnimator;
    }

    /**
     * Bit 2 of the mask replaces attributeSet with null; the last parameter is not read.
     */
    public static void init$default(CounterView counterView, Context context, AttributeSet attributeSet, int i, Object obj) {
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        counterView.init(context, attributeSet);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.item_counter, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ComponentsR.styleable.CounterView);
        this.animationEnabled = obtainStyledAttributes.getBoolean(0, true);
        // The TypedArray must not be read after recycle, which is why the flag is copied into a
        // field first.
        obtainStyledAttributes.recycle();
        if (this.animationEnabled) {
            setupAnimations();
        }
    }

    private final void setupAnimations() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((AppCompatTextView) findViewById(ComponentsR.id.counter_text), View.ALPHA, 0.0f, 1.0f);
        setFadeIn(ofFloat);
        getFadeIn().setInterpolator(this.interpolator);
        getFadeIn().setDuration(1000L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((AppCompatTextView) findViewById(ComponentsR.id.counter_text), View.ALPHA, 1.0f, 0.0f);
        setFadeOut(ofFloat2);
        // The 3000 ms start delay is how long the counter stays fully shown; during it the
        // animator is started but not running, which startAnimation relies on.
        getFadeOut().setStartDelay(3000L);
        getFadeOut().setInterpolator(this.interpolator);
        getFadeOut().setDuration(1000L);
        // Alpha is pinned at each end so the text starts from transparent and ends opaque, and
        // completion chains straight into fadeOut.
        getFadeIn().addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                ((AppCompatTextView) CounterView.this.findViewById(ComponentsR.id.counter_text)).setAlpha(0.0f);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                ((AppCompatTextView) CounterView.this.findViewById(ComponentsR.id.counter_text)).setAlpha(1.0f);
                CounterView.this.getFadeOut().start();
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
            }
        });
        // A cancelled fade-out leaves the text fully visible; a normal end leaves it transparent
        // until the next fade-in.
        getFadeOut().addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                ((AppCompatTextView) CounterView.this.findViewById(ComponentsR.id.counter_text)).setAlpha(1.0f);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                ((AppCompatTextView) CounterView.this.findViewById(ComponentsR.id.counter_text)).setAlpha(0.0f);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                ((AppCompatTextView) CounterView.this.findViewById(ComponentsR.id.counter_text)).setAlpha(1.0f);
            }
        });
    }

    private final void startAnimation() {
        if (!this.animationEnabled) {
            // 0 is View.VISIBLE; without animators the text is simply shown at full alpha.
            setVisibility(0);
            ((AppCompatTextView) findViewById(ComponentsR.id.counter_text)).setAlpha(1.0f);
        } else if (getFadeOut().isStarted() && !getFadeOut().isRunning()) {
            getFadeOut().start();
        } else if (!getFadeIn().isRunning()) {
            getFadeIn().start();
        }
    }

    /**
     * Bit 4 of the mask defaults the force flag to false.
     */
    public static void setCount$default(CounterView counterView, int i, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            z = false;
        }
        counterView.setCount(i, i2, z);
    }

    /**
     * z forces the redraw and animation even for an unchanged pair; with 3/10 shown, setCount(3,
     * 10, false) does nothing while setCount(3, 10, true) animates again.
     */
    public final void setCount(int i, int i2, boolean z) {
        boolean isChanged;
        isChanged = isChanged(i, i2);
        if (z || isChanged) {
            updateText(i, i2);
            startAnimation();
        }
    }

    /**
     * Keeps the last max and never animates, but still stores the new current value, so a later
     * setCount with the same pair is not a change.
     */
    public final void setCurrent(int i) {
        updateText(i, this.maxValue);
    }

    private final void updateText(int i, int i2) {
        boolean z;
        this.currentValue = i;
        this.maxValue = i2;
        // With prefix "Step", i=2 and i2=5 the text is "Step 2/5"; with an empty prefix it is
        // "2/5".
        if (this.prefix.length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ((AppCompatTextView) findViewById(ComponentsR.id.counter_text)).setText(this.prefix + " " + this.currentValue + "/" + this.maxValue);
        } else {
            ((AppCompatTextView) findViewById(ComponentsR.id.counter_text)).setText(String.valueOf(this.currentValue) + "/" + this.maxValue);
        }
    }

    /**
     * True when either number differs from the last pair passed to updateText.
     */
    private final boolean isChanged(int i, int i2) {
        return (this.currentValue == i && this.maxValue == i2) ? false : true;
    }
}
