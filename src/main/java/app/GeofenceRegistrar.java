package app;

import io.reactivex.Completable;

/**
 * The home screen's location check: completes once the user's location is known and saved, or
 * fails with LocationUnavailableException when it can't be had.
 */
public interface GeofenceRegistrar {
    Completable register();
}
