/*
 * A RelativeLayout overlay that inflates its own layout and fades in on top of a parent view. When
 * its background or button is tapped, it reports true to an optional callback and then removes
 * itself. overlayParent records where the overlay is attached: show does nothing while it is set,
 * and removeOverlay clears it, so show works again after removal. Each setter wraps its argument
 * as a ResultCallback and replaces any earlier one.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;

public final class ProgressOverlay extends RelativeLayout {
    public interface ResultCallback {
        void onResult(boolean result);
    }

    private ViewGroup overlayParent;
    private ResultCallback callback;
    private final View.OnClickListener clickListener;
    /**
     * These static accessors give the anonymous click listener access to private members of the
     * enclosing overlay.
     */
    public static final void hideOverlay(ProgressOverlay overlay) {
        overlay.removeOverlay();
    }

    public static final ResultCallback getCallback(ProgressOverlay overlay) {
        return overlay.callback;
    }

    /**
     * Bits 2 and 4 of mask replace attrs with null and defStyleAttr with 0, so mask 6 defaults
     * both and mask 4 defaults only defStyleAttr.
     */
    public ProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProgressOverlay(Context context) {
        this(context, null, 0, 6, null);
    }

    public ProgressOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background and the button share this one listener, so tapping either reports true
        // and then hides the overlay.
        this.clickListener = new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public final void onClick(View view) {
                // The callback is read at click time, so a callback set after construction is
                // still the one called.
                ResultCallback resultCallback = ProgressOverlay.getCallback(ProgressOverlay.this);
                if(resultCallback != null) {
                    resultCallback.onResult(true);
                }

                ProgressOverlay.hideOverlay(ProgressOverlay.this);
            }
        };
        // Passing this as the root attaches the inflated layout's views under the overlay itself;
        // the returned view is that root.
        View view = View.inflate(context, R.layout.view_progress_overlay, this);
        view.findViewById(R.id.overlay_background).setOnClickListener(this.clickListener);
        view.findViewById(R.id.overlay_button).setOnClickListener(this.clickListener);
    }

    /**
     * Returns this so calls can be chained, for example with show.
     */
    public final ProgressOverlay setResultCallback(Invokable<? super Boolean, UnitValue> callback) {
        this.callback = new ProgressOverlayResultCallback(callback);
        return this;
    }

    /** The same with a Kotlin function as the callback (it gets the answer). */
    public final ProgressOverlay setCallback(final kotlin.jvm.functions.Function1<? super Boolean, ?> callback) {
        // Replaces any earlier callback; the boolean is boxed to Boolean when passed to invoke.
        this.callback = new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                callback.invoke(result);
            }
        };
        return this;
    }

    @MainThread
    public final void show(View onto) {
        // A second show while the overlay is attached adds nothing and starts no new animation.
        if(this.overlayParent == null) {
            // onto must be a ViewGroup, or this cast throws ClassCastException.
            ViewGroup parent = (ViewGroup)onto;
            this.setId(R.id.progress_overlay);
            parent.addView(((View)this));
            this.overlayParent = parent;
            // Alpha is set to 0 before the animator reads getAlpha, so the fade always runs from
            // fully transparent to opaque over 300 ms.
            this.setAlpha(0.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator[] animators = new ObjectAnimator[1];
            ProgressOverlay overlay = this;
            float[] values = {this.getAlpha(), 1.0f};
            // ObjectAnimator changes the "alpha" property through the view's setAlpha on each
            // frame.
            animators[0] = ObjectAnimator.ofFloat(((Object)overlay), "alpha", ((float[])values));
            animatorSet.playTogether(animators);
            animatorSet.setDuration(300L);
            animatorSet.start();
        }
    }

    @MainThread
    private final void removeOverlay() {
        // When the overlay is not shown, parent is null, so only the field reset below happens.
        ViewGroup parent = this.overlayParent;
        if(parent != null) {
            parent.removeView(((View)this));
        }

        this.overlayParent = null;
    }
}
