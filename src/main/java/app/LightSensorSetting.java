package app;

/** Whether app.AmbientLightMonitor may watch the light sensor. */
public interface LightSensorSetting {
    boolean isEnabled();
}
