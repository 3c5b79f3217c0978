/*
 * Turns raw touch events into drag and fling callbacks on a single listener. A down event records
 * the start point and sets up a VelocityTracker. Moves report drags only once the finger has gone
 * past the touch slop. An up event after dragging may report a fling. Up and cancel both release
 * the tracker.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import uk.co.senab.photoview.gestures.GestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;

public class FlingGestureDetector implements GestureDetector {
   private boolean dragging;
   float lastX;
   float lastY;
   protected OnGestureListener listener;
   final float minimumFlingVelocity;
   final float touchSlop;
   private VelocityTracker velocityTracker;

   /**
    * Both thresholds come from the platform's density-scaled configuration, so they are in pixels.
    */
   public FlingGestureDetector(Context context) {
      ViewConfiguration configuration = ViewConfiguration.get(context);
      this.minimumFlingVelocity = (float)configuration.getScaledMinimumFlingVelocity();
      this.touchSlop = (float)configuration.getScaledTouchSlop();
   }

   /**
    * These coordinate accessors are package-visible and not final, so a subclass can change which
    * coordinates are read.
    */
   float getX(MotionEvent event) {
      return event.getX();
   }

   float getY(MotionEvent event) {
      return event.getY();
   }

   public boolean isDragging() {
      return this.dragging;
   }

   /**
    * The cases are the MotionEvent action values: 0 down, 1 up, 2 move, 3 cancel. Any other
    * action, such as a secondary pointer event, is ignored.
    */
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getAction();
      switch(action) {
      case 0:
         this.velocityTracker = VelocityTracker.obtain();
         if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
         } else {
            InverseBindingMethod.getInstance().i("CupcakeGestureDetector", "Velocity tracker is null");
         }

         this.lastX = this.getX(event);
         this.lastY = this.getY(event);
         this.dragging = false;
         break;
      case 1:
         if (this.dragging && this.velocityTracker != null) {
            this.lastX = this.getX(event);
            this.lastY = this.getY(event);
            this.velocityTracker.addMovement(event);
            // Units of 1000 give velocities in pixels per second. A fling fires only when the
            // faster axis reaches minimumFlingVelocity. The velocities are passed to the listener
            // negated.
            this.velocityTracker.computeCurrentVelocity(1000);
            float xVelocity = this.velocityTracker.getXVelocity();
            float yVelocity = this.velocityTracker.getYVelocity();
            if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumFlingVelocity) {
               this.listener.onFling(this.lastX, this.lastY, -xVelocity, -yVelocity);
            }
         }

         if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
         }
         break;
      case 2:
         float x = this.getX(event);
         float y = this.getY(event);
         float dx = x - this.lastX;
         float dy = y - this.lastY;
         if (!this.dragging) {
            // lastX and lastY stay at the down point until dragging starts, so the slop is
            // measured from there. For example, dx 3 and dy 4 give distance 5, which is compared
            // with touchSlop.
            this.dragging = Math.sqrt((double)(dx * dx + dy * dy)) >= (double)this.touchSlop;
         }

         if (this.dragging) {
            // setOnGestureListener must have been called before a drag or fling is reported,
            // because listener is used directly.
            this.listener.onDrag(dx, dy);
            this.lastX = x;
            this.lastY = y;
            if (this.velocityTracker != null) {
               this.velocityTracker.addMovement(event);
            }
         }
         break;
      case 3:
         if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
         }
      }

      // Every event is reported as handled.
      return true;
   }

   public boolean isScaling() {
      return false;
   }

   public void setOnGestureListener(OnGestureListener listener) {
      this.listener = listener;
   }
}
