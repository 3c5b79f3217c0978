/*
 * Shared callback that fails a location emitter with LocationUnavailableException; invoke adapts
 * it to the one-argument function shape and returns the void result.
 */
package app;

import android.location.Location;

import pl.ixvenia.feature.start.throwable.LocationUnavailableException;

final class FusedLocationErrorHandler extends ArityLambda implements UnaryFunction {
    public static final FusedLocationErrorHandler INSTANCE = new FusedLocationErrorHandler();

    @Override
    public Object invoke(Object obj) {
        onMissingLocation((ResultEmitter) obj);
        return VoidResult.INSTANCE;
    }

    public final void onMissingLocation(ResultEmitter<Location> emitter) {
        Checks.checkParameter(emitter, "");
        // It fails rather than emits, so callers such as FusedLocationSource can tell a missing
        // location by exception type.
        emitter.fail(new LocationUnavailableException(null, null, 3, null));
    }

    FusedLocationErrorHandler() {
        super(1);
    }
}
