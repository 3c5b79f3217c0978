/*
 * Sends a named place as the user's location and reports only whether the request finished. The
 * place's id and name go through as they are; its coordinates go as text. The response body is
 * dropped.
 */
package o;

import io.reactivex.Completable;

import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.request.LocationSetInput;
import pl.ixvenia.datasource.model.response.UserLocation;
import pl.ixvenia.datasource.repository.LocationsRestService;

/** Sends a place as the user's location (api/users/locationSet). */
public class LocationSaver {
    private final LocationsRestService service;

    public LocationSaver(LocationsRestService service) {
        this.service = service;
    }

    public Completable save(NamedLocation location) {
        // String.valueOf turns each coordinate into decimal text, so a latitude of 52.2297 is sent
        // as "52.2297". Completable.fromSingle completes when the Single succeeds and passes any
        // failure through.
        return Completable.fromSingle(service.postLocationSet(new LocationSetInput(new UserLocation(location.getId(),
                location.getName(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), true))));
    }
}
