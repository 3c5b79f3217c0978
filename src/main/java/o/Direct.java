/*
 * A RelativeLayout that blocks touch input while disabled and ties its enabled state to a
 * ProgressState. While attached it registers itself with the StateHandler found for its context,
 * and it unregisters on detach. onMessageChannelReady(ProgressState) disables the layout when the
 * state's check returns true and enables it otherwise.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public class Direct extends RelativeLayout {
    public Direct(Context context) {
        this(context, null, 0);
    }

    public Direct(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        // Only this constructor sets enabled explicitly; the other two keep the default.
        setEnabled(true);
    }

    public Direct(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @MainThread
    public void onMessageChannelReady(ProgressState progressState) {
        // Marked main-thread because it changes view state.
        setEnabled(!progressState.onMessageChannelReady());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While disabled, returning true takes the gesture away from the children and onTouchEvent
        // then consumes it, so nothing inside reacts. When enabled, both methods defer to
        // RelativeLayout.
        return !isEnabled() || super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return !isEnabled() || super.onTouchEvent(motionEvent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // If no StateHandler exists for this context, the exception is only printed and the
            // view stays unregistered with its current enabled state.
            StateHandler.onNavigationEvent(getContext()).extraCallback(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Unregisters before the superclass detaches, matching the registration in
            // onAttachedToWindow.
            StateHandler.onNavigationEvent(getContext()).ICustomTabsCallback(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }
}
