package app;

import io.reactivex.Completable;

/**
 * The loading that the home screen waits for before it shows its tabs.
 */
public interface Starter {
    Completable invoke();
}
