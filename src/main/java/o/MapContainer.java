package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds a map inside a scrolling page. In map mode a touch that starts on the map keeps the
 * parents from taking the gesture over, so the map can be panned instead of the page scrolling.
 */
public class MapContainer extends FrameLayout {
    private boolean mapMode;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMapMode(boolean mapMode) {
        this.mapMode = mapMode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mapMode && getParent() != null) {
            int action = event.getActionMasked();
            // Claimed while the finger is down, handed back when it is lifted or cancelled.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }
}
