package app;

import io.reactivex.Completable;

/**
 * Registers the device's stored push token with the backend; only completion or an error is told.
 */
public interface FcmRegistrar {
    Completable register();
}
