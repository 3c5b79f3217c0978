/*
 * Supplies a new GeofenceCursorHandler on each invoke call, through a single shared instance used
 * as a lazy factory.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.hms;

import o.GeofenceCursorHandler;
import o.Lambda;
import o.Provider;

final class GeofenceCursorSupplier extends Lambda implements Provider {

    public static final GeofenceCursorSupplier INSTANCE = new GeofenceCursorSupplier();

    @Override
    public Object invoke() {
        return createHandler();
    }

    public final GeofenceCursorHandler createHandler() {
        return new GeofenceCursorHandler();
    }

    GeofenceCursorSupplier() {
        super(0);
    }
}
