// Thin class: the Facebook SDK's AttributionIdentifiers (com.facebook.internal, served: facebook-core 13.2.0; final, so
// held) under the release's name app.DeviceIdInfo, for app.AppIndexingManager (CodelessManager): fromContext hands on to
// getAttributionIdentifiers, getId to getAndroidAdvertiserId.
package app;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

public final class DeviceIdInfo {
    private final AttributionIdentifiers identifiers;

    private DeviceIdInfo(AttributionIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /** getAttributionIdentifiers */
    public static DeviceIdInfo fromContext(Context context) {
        AttributionIdentifiers identifiers = AttributionIdentifiers.getAttributionIdentifiers(context);
        return identifiers == null ? null : new DeviceIdInfo(identifiers);
    }

    /** getAndroidAdvertiserId */
    public String getId() {
        return identifiers.getAndroidAdvertiserId();
    }
}
