// Thin class: PhotoView's gestures.CupcakeGestureDetector (served in com.github.chrisbanes.photoview:library 1.2.4) under the
// release's name o.InverseBindingListenerV1, the detector o.InverseMethod (VersionedGestureDetector) makes for API levels below 5. It is an
// o.InverseBindingListener (PhotoView's GestureDetector): setRegistry is setOnGestureListener, isActive
// isDragging, isValid isScaling, onTouch onTouchEvent.
package o;

import android.content.Context;
import android.view.MotionEvent;

public class InverseBindingListenerV1 extends uk.co.senab.photoview.gestures.CupcakeGestureDetector implements InverseBindingListener {
    public InverseBindingListenerV1(Context context) {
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
