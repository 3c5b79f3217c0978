// Stands in for the photo editor SDK's idle timer (the SDK is not served): start(delay) (re)schedules one
// call of its listeners on the main thread after the delay.
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class IdleTimer<T> {
    public interface NavigationEvent<T> {
        void onIdle(T value);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NavigationEvent<T>> listeners = new ArrayList<>();
    private final T value;
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            for (NavigationEvent<T> listener : new ArrayList<>(listeners)) {
                listener.onIdle(value);
            }
        }
    };

    public IdleTimer(T value) {
        this.value = value;
    }

    public void registerListener(NavigationEvent<T> listener) {
        listeners.add(listener);
    }

    public void start(int delayMillis) {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delayMillis);
    }
}
