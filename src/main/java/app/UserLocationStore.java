/*
 * Keeps the user's last known location in LocationPreferences, which are resolved lazily from the
 * container on first use. Latitude and longitude are stored as strings next to the location's
 * timestamp. saveLocation overwrites them only when the new fix is strictly newer, so the stored
 * time never moves backwards. The read methods either compare times against that stored value or
 * rebuild a LocationInfo from the three stored fields.
 */
package app;

import android.location.Location;

public final class UserLocationStore implements ContainerComponent {
    /**
     * The preferences are resolved on the first getPreferences call, not when the store is
     * constructed.
     */
    private final LazyValue preferences = LazyValues.create(PlatformDefaults.INSTANCE.lazyMode(), new UserLocationStore$PreferencesInitializer(this, null, null));

    private final LocationPreferences getPreferences() {
        return (LocationPreferences) this.preferences.getValue();
    }

    @Override
    public final DependencyContainer getContainer() {
        return ContainerComponent.Defaults.getContainer(this);
    }

    public final long getSavedLocationTime() {
        return getPreferences().getLocationTime();
    }

    public final boolean isNewerThanSaved(Location location) {
        NullChecks.requireNonNull(location, "");
        return location.getTime() > getPreferences().getLocationTime();
    }

    public final boolean isUpToDate(LocationInfo googlePlaceInfo) {
        NullChecks.requireNonNull(googlePlaceInfo, "");
        // This uses >= where isNewerThanSaved uses >, so info with the same time as the saved
        // location counts as up to date.
        return googlePlaceInfo.getTime() >= getPreferences().getLocationTime();
    }

    public final void saveLocation(Location location) {
        NullChecks.requireNonNull(location, "");
        o.AppLogger.INSTANCE.debug("GEOFENCING: Step 0: Save updated user location to shared preferences: " + location.getLatitude() + ',' + location.getLongitude());
        // An equal or older time leaves all three fields unchanged, although the debug line above
        // is still logged.
        if (isNewerThanSaved(location)) {
            getPreferences().setLatitude(String.valueOf(location.getLatitude()));
            getPreferences().setLongitude(String.valueOf(location.getLongitude()));
            getPreferences().setLocationTime(location.getTime());
        }
    }

    public final LocationInfo getSavedLocation() {
        String latitude = getPreferences().getLatitude();
        String longitude = getPreferences().getLongitude();
        long time = getPreferences().getLocationTime();
        return new LocationInfo(latitude, longitude, time);
    }
}
