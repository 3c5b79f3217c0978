// Thin class: the Facebook SDK's AttributionIdentifiers (com.facebook.internal, served: facebook-core 13.2.0; final, so
// held) under the release's name app.PositionStore, for app.PositionRegistry (AppEventCollection): its Companion's
// create hands on to getAttributionIdentifiers (null when the served one gives none).
package app;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

public final class PositionStore {
    public static final Companion Companion = new Companion();

    private final AttributionIdentifiers identifiers;

    private PositionStore(AttributionIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    AttributionIdentifiers identifiers() {
        return identifiers;
    }

    public static final class Companion {
        private Companion() {
        }

        /** getAttributionIdentifiers */
        public PositionStore create(Context context) {
            AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
            return identifiers == null ? null : new PositionStore(identifiers);
        }
    }
}
