/*
 * Declares a listener that takes a ListChangeRegistry, reports two boolean states and handles
 * MotionEvents.
 */
package o;

import android.view.MotionEvent;

public interface InverseBindingListener {
    void setRegistry(ListChangeRegistry listChangeRegistry);

    boolean isActive();

    boolean isValid();

    boolean onTouch(MotionEvent motionEvent);
}
