/*
 * Reports display rotation changes. start registers an OrientationEventListener on the application
 * context. Each sensor orientation event re-reads the default display's rotation and calls the
 * listener only when it differs from the last value seen. stop disables the listener and clears
 * every reference, and start calls stop first, so restarting replaces any earlier registration.
 */
package o;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public class RotationWatcher {
   private OrientationEventListener orientationListener;
   private WindowManager windowManager;
   private RotationListener listener;
   private int lastRotation;

   public void start(Context context, RotationListener listener) {
      this.stop();
      final Context appContext = context.getApplicationContext();
      this.listener = listener;
      this.windowManager = (WindowManager)appContext.getSystemService("window");
      // 3 is SensorManager.SENSOR_DELAY_NORMAL
      this.orientationListener = new OrientationEventListener(appContext, 3) {
         @Override
         public void onOrientationChanged(int orientation) {
            WindowManager manager = RotationWatcher.this.windowManager;
            RotationListener callback = RotationWatcher.this.listener;
            if (RotationWatcher.this.windowManager != null && callback != null) {
               int rotation = manager.getDefaultDisplay().getRotation();
               if (rotation != RotationWatcher.this.lastRotation) {
                  RotationWatcher.this.lastRotation = rotation;
                  callback.onRotationChanged(rotation);
               }

            }
         }
      };
      this.orientationListener.enable();
      // The baseline is taken from the current rotation, so a later callback fires only when the
      // rotation actually changes from it.
      this.lastRotation = this.windowManager.getDefaultDisplay().getRotation();
   }

   public void stop() {
      if (this.orientationListener != null) {
         this.orientationListener.disable();
      }

      this.orientationListener = null;
      this.windowManager = null;
      this.listener = null;
   }
}
