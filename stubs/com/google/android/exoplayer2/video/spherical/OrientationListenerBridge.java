// Bridge: opens ExoPlayer's package-private OrientationListener (its constructor and SensorEventListener members) to
// o.OrientationSensor (same package as the served class).
package com.google.android.exoplayer2.video.spherical;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Display;

public class OrientationListenerBridge implements SensorEventListener {
    private final OrientationListener listener;

    public OrientationListenerBridge(Display display, OrientationListenerListenerBridge... listeners) {
        this.listener = new OrientationListener(display, listeners);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        this.listener.onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.listener.onAccuracyChanged(sensor, accuracy);
    }
}
