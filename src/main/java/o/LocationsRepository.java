/*
 * Serves city, location, user and place-name data as setContentPadding values, combining two REST
 * services with the Android Geocoder. Each public method builds its chain and hands
 * Schedulers.io() to extraCallbackWithResult. searchLocations, getUser and getLocationName put a
 * mapping, validation or lookup step before that scheduler step, and searchLocations also adds a
 * conversion after it. The private static helpers do the per-item work: flattening a city
 * response, converting details into Location objects, rejecting a response without a user, and
 * turning coordinates into a locality name.
 */
package o;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.CityInfoDetails;
import pl.ixvenia.datasource.model.response.ListOfCitiesOutput;
import pl.ixvenia.datasource.model.response.location.Location;
import pl.ixvenia.datasource.model.response.output.CityInfoOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.repository.LocationsRestService;
import pl.ixvenia.feature.start.throwable.CityNotFoundException;

public final class LocationsRepository implements LocationApi
{
    /**
     * Shared instance of the stateless nested Marker.
     */
    public static final Marker MARKER = new Marker(null);
    private final GoodieService goodieService;
    private final Geocoder geocoder;
    private final LocationsRestService locationsService;
    
    public LocationsRepository(final GoodieService goodieService, final LocationsRestService locationsService, final Geocoder geocoder) {
        Intrinsics.checkNotNullParameter(goodieService, "");
        Intrinsics.checkNotNullParameter(locationsService, "");
        Intrinsics.checkNotNullParameter(geocoder, "");
        this.goodieService = goodieService;
        this.locationsService = locationsService;
        this.geocoder = geocoder;
    }
    
    @Override
    public setContentPadding<ListOfCitiesOutput> getCities() {
        // Requests suggested cities with no paging or query input.
        final setContentPadding<ListOfCitiesOutput> result = this.locationsService.getSuggestedCities().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
    
    @Override
    public setContentPadding<ListOfCitiesOutput> searchCities(final Integer n, final String s) {
        // Always asks for pages of 20 cities; n and s are passed through unchanged, with no null
        // check here.
        final setContentPadding<ListOfCitiesOutput> result = this.locationsService.getListOfCities(20, n, s).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
    
    @Override
    public setContentPadding<List<Location>> searchLocations(final String s) {
        Intrinsics.checkNotNullParameter(s, "");
        // Details are extracted from the response before the scheduler step and converted to
        // Location objects after it, so a response without data gives an empty list rather than an
        // error.
        final setContentPadding<List<Location>> result = this.locationsService.getCityInfoByName(s).extraCallback(output -> toCityDetails(output)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallback(list -> toLocations(list));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
    
    // Missing or empty data yields an empty list.
    private static final List<CityInfoDetails> toCityDetails(final CityInfoOutput output) {
        Intrinsics.checkNotNullParameter(output, "");
        final List<CityInfoDetails> data = output.getData();
        return data == null || data.isEmpty() ? setTransformPivotTarget.extraCallback() : output.getData();
    }
    
    private static final List<Location> toLocations(final List<CityInfoDetails> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The output keeps the input order, and each CityInfoDetails yields exactly one Location.
        final ArrayList<Location> locations = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) list, 10));
        for (final CityInfoDetails details : list) {
            final String id = details.getId();
            Intrinsics.checkNotNullExpressionValue(id, "");
            final String city = details.getCity();
            Intrinsics.checkNotNullExpressionValue(city, "");
            // Coordinates become strings through String.valueOf and the last flag is always false;
            // a null id or city throws from the checks above.
            locations.add(new Location(id, city, String.valueOf(details.getLatitude()), String.valueOf(details.getLongitude()), false));
        }
        return locations;
    }
    
    @Override
    public setContentPadding<UserGetOutput> getUser() {
        // validateUser runs on each response, so a missing user becomes an error result instead of
        // reaching the caller.
        final setContentPadding<UserGetOutput> result = this.goodieService.getUserRx2().extraCallbackWithResult(output -> validateUser(output)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
    
    // Fails with a logged exception when the response carries no user.
    private static final setUseCompatPadding<UserGetOutput> validateUser(final UserGetOutput output) {
        Intrinsics.checkNotNullParameter(output, "");
        setContentPadding<UserGetOutput> result;
        if (output.getUser() != null) {
            result = setContentPadding.onNavigationEvent(output);
        } else {
            final Exception e = new Exception("EMPTY USER: User from REST is null in LocationsRepository!");
            // The exception is reported before it is returned as the failure value.
            CrashReporter.report(e);
            result = setContentPadding.extraCallback(e);
        }
        return result;
    }
    
    @Override
    public setContentPadding<String> getLocationName(final pl.ixvenia.datasource.model.core.Location location) {
        Intrinsics.checkNotNullParameter(location, "");
        // The geocoder lookup is passed as a lambda rather than run here, and the I/O scheduler is
        // attached after it.
        final setContentPadding<String> result = setContentPadding.extraCallbackWithResult(() -> resolveCityName(this, location)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
    
    // Looks up the locality of the first geocoder match; a failed lookup or a blank locality throws.
    private static final String resolveCityName(final LocationsRepository repository, final pl.ixvenia.datasource.model.core.Location location) throws CityNotFoundException {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(location, "");
        String city;
        try {
            // Asks for at most one address, and only its locality is used.
            final List<Address> fromLocation = repository.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Intrinsics.checkNotNullExpressionValue(fromLocation, "");
            final Address address = setTransformPivotTarget.extraCallback(fromLocation);
            if (address == null) {
                city = null;
            } else {
                city = address.getLocality();
            }
        } catch (Exception e) {
            throw new CityNotFoundException(null, e, 1, null);
        }
        // An empty address list and a null locality both end here, as does a city that
        // applyDelta.extraCallbackWithResult rejects.
        if (city == null || applyDelta.extraCallbackWithResult((CharSequence) city)) {
            throw new CityNotFoundException(null, null, 3, null);
        }
        Intrinsics.checkNotNull(city);
        return city;
    }
    
    /**
     * Holds no state; the DefaultConstructorMarker argument is ignored.
     */
    public static final class Marker
    {
        private Marker() {
        }

        public Marker(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
