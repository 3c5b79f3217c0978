// Thin class: PhotoView's gestures.EclairGestureDetector (served in com.github.chrisbanes.photoview:library 1.2.4) under the
// release's name o.InverseBindingListenerV5, the detector o.InverseMethod (VersionedGestureDetector) makes for API levels 5 to 7. It is an
// o.InverseBindingListener (PhotoView's GestureDetector): setRegistry is setOnGestureListener, isActive
// isDragging, isValid isScaling, onTouch onTouchEvent.
package o;

import android.content.Context;
import android.view.MotionEvent;

public class InverseBindingListenerV5 extends uk.co.senab.photoview.gestures.EclairGestureDetector implements InverseBindingListener {
    public InverseBindingListenerV5(Context context) {
        super(context);
    }

    @Override
    public void setRegistry(ListChangeRegistry listChangeRegistry) {
        setOnGestureListener(listChangeRegistry);
    }

    @Override
    public boolean isActive() {
        return isDragging();
    }

    @Override
    public boolean isValid() {
        return isScaling();
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        return onTouchEvent(motionEvent);
    }
}
