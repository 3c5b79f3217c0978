/*
 * Animates the splash logo in. It starts transparent at 60% size, then fades and grows to full
 * over 600 ms once it is attached to a window, and finally tells its listener. entered records
 * that the animation has ended, so reattaching does not replay it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import o.SplashView;

/**
 * The app's logo on the splash: it fades and grows in once it is shown, then tells its listener.
 */
public class LogoView extends AppCompatImageView implements SplashView {
    private static final long ENTRY_DURATION = 600L;

    private OnEntryAnimationListener listener;
    private boolean entered;

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0f);
        setScaleX(0.6f);
        setScaleY(0.6f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!entered) {
            // The end action sets entered and tells the listener.
            animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ENTRY_DURATION).withEndAction(this::onEntered);
        }
    }

    private void onEntered() {
        entered = true;
        if (listener != null) {
            listener.onEntryAnimationEnd();
        }
    }

    @Override
    public void setOnEntryAnimationListener(OnEntryAnimationListener listener) {
        this.listener = listener;
        // A listener set after the animation has finished would otherwise never hear of it, so it
        // is told at once.
        if (entered && listener != null) {
            listener.onEntryAnimationEnd();
        }
    }

    @Override
    public void hide() {
        // Stops any running entry animation before the view leaves the layout.
        animate().cancel();
        setVisibility(View.GONE);
    }
}
