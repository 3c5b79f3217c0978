// Thin class: the Facebook SDK's ViewIndexingTrigger (com.facebook.appevents.codeless, served: facebook-core 13.2.0;
// final, so held) under the release's name app.SensorTriggerListener, for app.AppIndexingManager (CodelessManager): the
// sensor callbacks and setCallback (setOnShakeListener) hand on to it; its Callback is the served OnShakeListener, whose
// onShake is onTriggered.
package app;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.appevents.codeless.ViewIndexingTrigger;

public final class SensorTriggerListener implements SensorEventListener {
    private final ViewIndexingTrigger trigger = new ViewIndexingTrigger();

    /** setOnShakeListener */
    public void setCallback(Callback callback) {
        trigger.setOnShakeListener(callback);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        trigger.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        trigger.onAccuracyChanged(sensor, accuracy);
    }

    /** The served OnShakeListener. */
    public interface Callback extends ViewIndexingTrigger.OnShakeListener {
        void onTriggered();

        @Override
        default void onShake() {
            onTriggered();
        }
    }
}
