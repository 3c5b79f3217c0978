package common;

import android.os.Handler;
import android.os.Looper;

/** Tells its listener, a given time after the last scheduleHide, that its popup is to hide. */
public class PopupHandler<T> {
    public interface Listener<T> {
        void onPopupEvent(T event);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final T event;
    private Listener<T> listener;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onPopupEvent(event);
            }
        }
    };

    public PopupHandler(T event) {
        this.event = event;
    }

    public PopupHandler<T> setListener(Listener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** Hides the popup after the given milliseconds, unless scheduleHide is called again before. */
    public void scheduleHide(long delayMillis) {
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, delayMillis);
    }
}
