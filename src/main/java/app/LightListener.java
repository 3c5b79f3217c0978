package app;

/** Told by app.AmbientLightMonitor whether the ambient light has turned dark. */
public interface LightListener {
    void onDarkChanged(boolean dark);
}
