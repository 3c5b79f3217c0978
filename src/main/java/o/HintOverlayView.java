/*
 * A RelativeLayout overlay inflated from the hint_overlay layout with confirm, cancel and close
 * buttons. Confirm reports true and cancel or close report false to the listener, and every button
 * then removes the overlay. show adds it to a given ViewGroup once with a 300 ms fade-in and
 * dismiss removes it; parentGroup records whether it is attached. The companion's dismissFrom
 * finds an attached overlay by its root id and closes it as a cancel.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class HintOverlayView extends RelativeLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setListener is called; button clicks then only dismiss.
     */
    private ResultListener listener;
    /**
     * Non-null exactly while the overlay is attached, which guards show and dismiss against
     * repeated calls.
     */
    private ViewGroup parentGroup;
    private final View.OnClickListener negativeClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (HintOverlayView.this.listener != null) {
                HintOverlayView.ResultListener resultListener = HintOverlayView.this.listener;
                resultListener.onResult(false);
            }
            HintOverlayView.this.dismiss();
        }
    };
    private final View.OnClickListener positiveClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (HintOverlayView.this.listener != null) {
                HintOverlayView.ResultListener resultListener = HintOverlayView.this.listener;
                resultListener.onResult(true);
            }
            HintOverlayView.this.dismiss();
        }
    };

    public interface ResultListener {
        void onResult(boolean z);
    }

    public HintOverlayView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout to the overlay and returns the overlay
        // itself, so the button lookups search its children.
        View inflate = View.inflate(context, R.layout.hint_overlay, this);
        inflate.findViewById(R.id.hint_overlay_confirm).setOnClickListener(this.positiveClickListener);
        inflate.findViewById(R.id.hint_overlay_cancel).setOnClickListener(this.negativeClickListener);
        // Close shares the negative listener, so closing counts as a cancel.
        inflate.findViewById(R.id.hint_overlay_close).setOnClickListener(this.negativeClickListener);
    }

    /**
     * Wraps the callback so it receives the result as a Boolean; replaces any earlier listener.
     */
    public HintOverlayView setListener(SingleArgFunction<? super Boolean, NoResult> callback) {
        this.listener = new PositionResultListener(callback);
        return this;
    }

    public void show(View view) {
        // Already shown: no second add and no second animation.
        if (this.parentGroup != null) {
            return;
        }
        // The view must be a ViewGroup, otherwise the cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) view;
        // This id is what dismissFrom searches for.
        setId(R.id.hint_overlay_root);
        viewGroup.addView(this);
        this.parentGroup = viewGroup;
        // Alpha starts at 0 so the animator built from getAlpha() fades from 0 to 1 over 300 ms.
        setAlpha(0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 1.0f));
        animatorSet.setDuration(300L);
        animatorSet.start();
    }

    public void dismiss() {
        ViewGroup viewGroup = this.parentGroup;
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeView(this);
        this.parentGroup = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final boolean dismissFrom(View view) {
            // Searches the given ViewGroup and its descendants for a view with the overlay root
            // id.
            View findViewById = ((ViewGroup) view).findViewById(R.id.hint_overlay_root);
            HintOverlayView hintOverlayView = (HintOverlayView) (!(findViewById instanceof HintOverlayView) ? null : findViewById);
            if (hintOverlayView != null) {
                // Runs the cancel path, so the listener gets false and the overlay is removed
                // before true is returned.
                hintOverlayView.negativeClickListener.onClick(hintOverlayView);
                return true;
            }
            return false;
        }
    }
}
