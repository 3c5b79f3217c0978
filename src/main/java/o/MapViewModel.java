package o;

import androidx.lifecycle.ViewModel;

import app.AppPreferences;

/**
 * The program map tab's model: the user's saved location, which orders the nearest shops when the
 * device gives no location.
 */
public final class MapViewModel extends ViewModel {
    private final AppPreferences preferences;

    public MapViewModel(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public String getLatitude() {
        return preferences.getLatitude();
    }

    public String getLongitude() {
        return preferences.getLongitude();
    }
}
