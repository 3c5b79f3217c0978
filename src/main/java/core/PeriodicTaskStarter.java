package core;

/**
 * Starts the periodic geofence refresh.
 */
public interface PeriodicTaskStarter {
    void start();
}
