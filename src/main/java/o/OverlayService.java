/*
 * Declares an Android service that calls stopSelf as soon as it is created and offers no binding.
 * On destroy it clears the static running flag and removes the overlay view from the window
 * manager when one is set.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.ConcurrentHashMap;

public class OverlayService extends Service {

    private static final String TAG = OverlayService.class.getSimpleName();
    private static boolean running = false;
    private static ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<String, Object>();

    private WindowManager windowManager;
    private View overlayView;

    @Override
    public void onCreate() {
        super.onCreate();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (null != overlayView) {
            windowManager.removeView(overlayView);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

}
