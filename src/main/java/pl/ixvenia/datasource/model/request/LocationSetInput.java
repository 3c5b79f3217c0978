/*
 * Wraps a single user location as request data, set once by the constructor.
 */
package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.UserLocation;

public class LocationSetInput {
    private UserLocation location;

    public LocationSetInput(UserLocation userLocation) {
        this.location = userLocation;
    }
}
