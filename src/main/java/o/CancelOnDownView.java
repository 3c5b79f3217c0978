/*
 * Turns each touch-down into a cancel, dispatches it through BaseTouchView, then restores and
 * dispatches the real down.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

public class CancelOnDownView extends BaseTouchView {

    public CancelOnDownView(Context context) {
        super(context);
    }

    public CancelOnDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelOnDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Every down event is preceded by a cancel event.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(event);
            // The same MotionEvent object is reused, so without restoring the action the second
            // dispatch would deliver another cancel; only that dispatch's result is returned.
            event.setAction(MotionEvent.ACTION_DOWN);
        }
        return super.dispatchTouchEvent(event);
    }

}
