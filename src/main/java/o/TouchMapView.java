/*
 * A MapView that tells an optional TouchListener when a touch begins and ends, then lets MapView
 * handle the event as usual.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchMapView extends MapView {
    private TouchListener touchListener;

    public interface TouchListener {
        void onTouchUp();

        void onTouchDown();
    }

    public TouchMapView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public TouchMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attributeSet, "");
    }

    public TouchMapView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attributeSet, "");
    }

    /**
     * Passing null stops the notifications. Only one listener is held, so a new one replaces the
     * old.
     */
    public final void setMapTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; other actions, ACTION_CANCEL
        // among them, call neither method. The listener runs before super, so it is told even when
        // the map consumes the event, and MapView's own return value is passed back.
        if (motionEvent.getAction() == 0) {
            TouchListener touchListener = this.touchListener;
            if (touchListener != null) {
                touchListener.onTouchDown();
            }
        } else if (motionEvent.getAction() == 1) {
            TouchListener touchListener2 = this.touchListener;
            if (touchListener2 != null) {
                touchListener2.onTouchUp();
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
