/*
 * A RelativeLayout that reports to a listener, for each touch event it dispatches, whether the
 * gesture has been released, then passes the event on unchanged to the normal dispatch.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class TouchStateLayout extends RelativeLayout {
    @Nullable
    private TouchStateListener _touchStateListener;

    public TouchStateLayout(Context context) {
        super(context);
    }

    public TouchStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchStateListener(@Nullable TouchStateListener touchStateListener) {
        // Passing null removes the listener, after which touch events are dispatched without any
        // report.
        this._touchStateListener = touchStateListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this._touchStateListener != null) {
            // True only for ACTION_UP or ACTION_CANCEL; a press, a move or any other action
            // reports false, so the listener is called on every event, not just on changes.
            this._touchStateListener.onTouchStateChanged(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL);
        }

        // The listener runs before normal dispatch and cannot consume the event, so children still
        // get every touch.
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchStateListener {
        void onTouchStateChanged(boolean isReleased);
    }
}
