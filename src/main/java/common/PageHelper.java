package common;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import androidx.annotation.Nullable;

/**
 * Watches how the device is held while started and reports each change to its listener as
 * Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE, as the card screens turn to landscape
 * to show a code large (the discount details open the coupon full screen). The reading at start is
 * the baseline and is not reported; angles between the two ranges keep the last value.
 */
public class PageHelper {

    public interface Listener {
        void onCouponPageChanged(int position);
    }

    private final OrientationEventListener orientationListener;
    private Listener listener;
    private int orientation = Configuration.ORIENTATION_UNDEFINED;

    public PageHelper(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                onDegreesChanged(degrees);
            }
        };
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void start() {
        orientation = Configuration.ORIENTATION_UNDEFINED;
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void release() {
        orientationListener.disable();
        listener = null;
    }

    void onDegreesChanged(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        int current = orientation;
        if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
            current = Configuration.ORIENTATION_LANDSCAPE;
        } else if (degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210)) {
            current = Configuration.ORIENTATION_PORTRAIT;
        }
        if (current != orientation) {
            boolean baseline = orientation == Configuration.ORIENTATION_UNDEFINED;
            orientation = current;
            if (!baseline && listener != null) {
                listener.onCouponPageChanged(current);
            }
        }
    }
}
