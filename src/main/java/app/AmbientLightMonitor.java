/*
 * Turns sensor readings into dark or bright notifications for a LightListener. register()
 * subscribes this object to the SensorManager only when the LightSensorSetting reports enabled and
 * a default sensor exists, and it stores that sensor. onSensorChanged classifies the first value
 * of each event, and notifyListener posts the result through the Handler, where dispatch calls
 * onDarkChanged. unregister() relies on the stored sensor to tell whether a subscription is
 * active, so it is meant to follow a register() call.
 */
package app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class AmbientLightMonitor implements SensorEventListener
{
    private Context context;
    private LightSensorSetting enabledCheck;
    private Handler handler;
    private LightListener listener;
    private Sensor sensor;
    
    public AmbientLightMonitor(final Context context, final LightListener listener, final LightSensorSetting enabledCheck) {
        this.context = context;
        this.listener = listener;
        this.enabledCheck = enabledCheck;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the monitor must be built on a Looper thread, and every onDarkChanged call later runs
        // there.
        this.handler = new Handler();
    }
    
    public void register() {
        // When the setting is off, sensor stays null and unregister() does nothing.
        if (this.enabledCheck.isEnabled()) {
            final SensorManager sensorManager = (SensorManager)this.context.getSystemService("sensor");
            this.sensor = sensorManager.getDefaultSensor(5);
            if (this.sensor != null) {
                // Skipped when the device has no default sensor of that type, which leaves sensor
                // null.
                sensorManager.registerListener(this, this.sensor, 3);
            }
        }
    }
    
    public void unregister() {
        if (this.sensor != null) {
            ((SensorManager)this.context.getSystemService("sensor")).unregisterListener(this);
            // Clearing the field makes a repeated unregister() a no-op until register() succeeds
            // again.
            this.sensor = null;
        }
    }
    
    private void dispatch(final boolean b) {
        this.listener.onDarkChanged(b);
    }
    
    private void notifyListener(final boolean b) {
        // Posting hands the result from the sensor callback thread to the handler's thread instead
        // of calling the listener inline.
        this.handler.post(() -> dispatch(b));
    }
    
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int n) {
    }
    
    // Reports dark below 45 lux and bright above 450 lux; values in between change nothing
    @Override
    public void onSensorChanged(final SensorEvent sensorEvent) {
        final float lux = sensorEvent.values[0];
        if (this.listener != null) {
            // Both bounds are inclusive, so exactly 45.0 posts true and exactly 450.0 posts false.
            // A reading of 200 posts nothing, so the last reported state stands. Nothing filters
            // repeats, so consecutive dark readings post true each time.
            if (lux <= 45.0f) {
                this.notifyListener(true);
            }
            else if (lux >= 450.0f) {
                this.notifyListener(false);
            }
        }
    }
}
