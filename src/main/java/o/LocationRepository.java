/*
 * Supplies location data to callers as RxJava Singles and Completables, combining a remote API,
 * cached user fields in UserInformationManager, device location providers, a ParamStore and a
 * LocationSaver. getCities zips the API city list with the current location, which is taken from
 * the cached user fields or, when those are blank, from a user fetch that also refreshes the
 * cache. updateLocation saves a chosen location, refetches the user, caches it and sends a
 * LocationSavedEvent on the bus. loadLocation uses the last known location when permission is
 * granted and a saved city name otherwise, resolves either one by a name search, and then writes
 * the result to ParamStore and LocationSaver.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.NamedLocation;
import pl.ixvenia.datasource.model.response.ListOfCitiesOutput;
import pl.ixvenia.datasource.model.response.LocalizationModel;
import pl.ixvenia.datasource.model.response.LocationItemRendererModel;
import pl.ixvenia.datasource.model.response.SearchForLocationModel;
import pl.ixvenia.datasource.model.response.location.Location;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.feature.start.throwable.LocationUnavailableException;

public final class LocationRepository {
   public static final LocationRepository.ConstructorMarker MARKER = new LocationRepository.ConstructorMarker(null);
   private final LocationApi api;
   private final UserInformationManager userManager;
   private final RxBus<Object> navigator;
   private final LocationProvider locationProvider;
   private final LastLocationProvider lastLocationProvider;
   private final ParamStore paramStore;
   private final LocationSaver locationSaver;

   public LocationRepository(LocationApi api, UserInformationManager userManager, RxBus<Object> navigator, LocationProvider locationProvider, LastLocationProvider lastLocationProvider, ParamStore params, LocationSaver locationSaver) {
      this.api = api;
      this.userManager = userManager;
      this.navigator = navigator;
      this.locationProvider = locationProvider;
      this.lastLocationProvider = lastLocationProvider;
      this.paramStore = params;
      this.locationSaver = locationSaver;
   }

   /**
    * Static bridge that lets the anonymous CombineFunction in getCities reach the private
    * shouldAddLocation.
    */
   public static final boolean access$shouldAddLocation(LocationRepository repository, ListOfCitiesOutput output, Location location) {
      return repository.shouldAddLocation(output, location);
   }

   public final Single<List<Location>> getCities() {
      Singles singles = Singles.INSTANCE;
      // zip waits for both the city list and the current location and fails if either source
      // fails. Example: cities A(id "1") and B(id "2") with current location id "3", label "X"
      // give [X(selected), A, B]. With current id "2" the result is [A, B(selected)].
      Single padding = Single.zip(this.api.getCities(), this.getCurrentLocation(), new CombineFunction() {
         @Override
         public final Object combine(Object first, Object second) {
            Location location = (Location) second;
            ListOfCitiesOutput output = (ListOfCitiesOutput) first;
            List list = new ArrayList<>();
            // The current location is placed first, and only when shouldAddLocation accepts it.
            // Otherwise it can appear only as a city entry with its selected flag set.
            if (LocationRepository.access$shouldAddLocation(LocationRepository.this, output, location)) {
               list.add(location);
            }

            Iterable cityList = output.getCityList();
            Collection collection = new ArrayList<>(Lists.collectionSizeOrDefault(cityList, 10));
            for (LocalizationModel model : (Iterable<LocalizationModel>) cityList) {
               String id = model.getId();
               String city = model.getCity();
               double latitude = model.getLatitude();
               double longitude = model.getLongitude();
               // Only a city whose id equals the current location id is marked selected.
               // Coordinates become strings through String.valueOf, so 52.23 becomes "52.23".
               boolean selected = Checks.areEqual(model.getId(), location.getId());
               collection.add(new Location(id, city, String.valueOf(latitude), String.valueOf(longitude), selected));
            }

            list.addAll(collection);
            return list;
         }
      });
      return padding;
   }

   private final Single<Location> getCurrentLocation() {
      Single padding;
      String id = this.userManager.getLocationId();
      String label = this.userManager.getLocationLabel();
      // The fast path needs both cached id and label to be non-empty. It builds a selected
      // Location with empty coordinate strings and makes no network call.
      if (!Strings.isEmpty(id)) {
         if (!Strings.isEmpty(label)) {
            padding = Single.just(new Location(id, label, "", "", true));
            return padding;
         }
      }

      LocationRepository repository = this;
      // Otherwise the user is fetched, and the mapper saves that user data. The next call may then
      // take the fast path.
      padding = Single.wrap(this.api.getUser()).map(output -> getCurrentLocation$lambda_2(repository, (UserGetOutput) output));
      return padding;
   }

   private static final Location getCurrentLocation$lambda_2(LocationRepository repository, UserGetOutput userModel) {
      repository.userManager.saveUserData(userModel.getUser());
      String locationId = userModel.getUser().getLocation().getLocationId();
      // A null id or description becomes "", so the Location never holds null. An empty id then
      // makes shouldAddLocation reject it.
      String id = locationId == null ? "" : locationId;
      String placeDescription = userModel.getUser().getLocation().getPlaceDescription();
      String label = placeDescription == null ? "" : placeDescription;
      return new Location(id, label, "", "", true);
   }

   // A location is added only when it is complete and not already among the cities.
   private final boolean shouldAddLocation(ListOfCitiesOutput cities, Location newLocation) {
      boolean idEmpty = Strings.isEmpty(newLocation.getId());
      if (!idEmpty && !Strings.isEmpty(newLocation.getLabel())) {
         // Linear scan that stops at the first city with the same id. Any match means the location
         // is already listed, so the method returns false.
         Iterator<LocalizationModel> iterator = cities.getCityList().iterator();
         Object match = null;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Checks.areEqual(((LocalizationModel) next).getId(), newLocation.getId())) {
               match = next;
               break;
            }
         }
         return match == null;
      }

      return false;
   }

   public final Single<SearchForLocationModel> searchCities(String id, String query) {
      // The id is parsed when searchCities is called, not on subscription. A null id sends null,
      // and a non-numeric id throws NumberFormatException before any Single is returned.
      Single padding = Single.wrap(this.api.searchCities(id == null ? null : Integer.valueOf(Integer.parseInt(id)), query)).map(output -> searchCities$lambda_9((ListOfCitiesOutput) output));
      return padding;
   }

   private static final SearchForLocationModel searchCities$lambda_9(ListOfCitiesOutput output) {
      Iterable cityList = output.getCityList();
      ArrayList<LocationItemRendererModel> items = new ArrayList<>(Lists.collectionSizeOrDefault(cityList, 10));
      for (LocalizationModel model : (Iterable<LocalizationModel>) cityList) {
         // Search results are never marked selected, unlike the entries built in getCities.
         items.add(new LocationItemRendererModel(new Location(model.getId(), model.getCity(), String.valueOf(model.getLatitude()), String.valueOf(model.getLongitude()), false)));
      }

      // The continuation value from the response is passed through unchanged.
      String requestContinuation = output.getRequestContinuation();
      return new SearchForLocationModel(items, requestContinuation);
   }

   public final Single<Boolean> updateLocation(Location location) {
      // Choosing the location that is already cached returns TRUE without saving anything or
      // calling the API.
      if (Checks.areEqual(this.userManager.getLocationId(), location.getId())) {
         Single padding = Single.just(Boolean.TRUE);
         return padding;
      }

      String id = location.getId();
      String label = location.getLabel();
      Double parsedLatitude = Strings.toDoubleOrNull(location.getLatitude());
      double latitude = parsedLatitude == null ? 0.0 : parsedLatitude.doubleValue();
      Double parsedLongitude = Strings.toDoubleOrNull(location.getLongitude());
      double longitude = parsedLongitude != null ? parsedLongitude.doubleValue() : 0.0;
      NamedLocation namedLoc = new NamedLocation(id, label, latitude, longitude);
      LocationRepository repository = this;
      // The save must complete first. Single.defer delays building the getUser request until then,
      // so a failed save skips the fetch and the error reaches the caller. doOnSuccess caches the
      // user and sends the event before the value is mapped to TRUE.
      Single padding = this.locationSaver.save(namedLoc)
              .andThen(Single.defer(() -> updateLocation$lambda_13(repository)))
              .doOnSuccess(output -> updateLocation$lambda_14(repository, (UserGetOutput) output))
              .map(output -> updateLocation$lambda_15((UserGetOutput) output));
      return padding;
   }

   private static final SingleSource updateLocation$lambda_13(LocationRepository repository) {
      return repository.api.getUser();
   }

   private static final void updateLocation$lambda_14(LocationRepository repository, UserGetOutput userModel) {
      repository.userManager.saveUserData(userModel.getUser());
      repository.navigator.send(new LocationSavedEvent());
   }

   /**
    * Success is always TRUE; failures arrive as errors, never as FALSE.
    */
   private static final Boolean updateLocation$lambda_15(UserGetOutput userModel) {
      return Boolean.TRUE;
   }

   public final Single<Boolean> checkAndSetLocation(Location location) {
      CharSequence label = this.userManager.getLocationLabel();
      boolean isEmpty;
      // A null or empty cached label counts as no location set. Only then is updateLocation
      // called; any existing label yields TRUE with no change.
      if (label != null && label.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      return isEmpty ? this.updateLocation(location) : Single.just(Boolean.TRUE);
   }

   public final Single<LookupResult<Location>> searchLocations(String query, boolean withExactLabel) {
      Single padding = Single.wrap(this.api.searchLocations(query)).map(locations -> searchLocations$lambda_16(withExactLabel, query, (List) locations));
      return padding;
   }

   private static final LookupResult searchLocations$lambda_16(boolean withExactLabel, String query, List locations) {
      ArrayList matches = new ArrayList<>();
      Iterator iterator = locations.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Location location = (Location) element;
         // With withExactLabel set, only locations whose label equals the query are kept;
         // otherwise all are kept. Example: results "Oslo East" and "Oslo" for query "Oslo" give
         // "Oslo" when exact and "Oslo East" when not.
         if (withExactLabel ? Checks.areEqual(location.getLabel(), query) : true) {
            matches.add(element);
         }
      }

      // The first kept location, or null when none remain, is wrapped in LookupResult.
      Object first = Lists.firstOrNull(matches);
      return new LookupResult<>(first);
   }

   // Bit 2 of the mask selects the default exact-label match.
   public static Single getLocationByName$default(LocationRepository repository, String name, boolean withExactLabel, int mask, Object marker) {
      if ((mask & 2) != 0) {
         withExactLabel = true;
      }

      return repository.getLocationByName(name, withExactLabel);
   }

   public final Single<Location> getLocationByName(String name, boolean withExactLabel) {
      Single padding = this.searchLocations(name, withExactLabel).map(node -> getLocationByName$lambda_17(name, (LookupResult) node));
      return padding;
   }

   private static final Location getLocationByName$lambda_17(String name, LookupResult result) {
      // A missing match is sent to ErrorReporter and null is still returned. In RxJava 2, a null
      // from map is signalled downstream as an error.
      if (result.getValue() == null) {
         ErrorReporter.INSTANCE.report(new Exception(Checks.concat("Could not fetch place by name ", name)));
      }

      return (Location) result.getValue();
   }

   public final Completable loadLocation() {
      LocationRepository repository = this;
      // The onErrorResumeNext placed after flatMap turns any failure from the permission check,
      // the last location or the city fallback into a LocationUnavailableException. Errors from
      // saveLocation come after it and are not wrapped.
      Completable result = this.locationProvider.getLocation()
              .flatMap(granted -> loadLocation$lambda_18(repository, (Boolean) granted))
              .onErrorResumeNext(e -> loadLocation$lambda_19((Throwable) e))
              .doOnSuccess(location -> loadLocation$lambda_20((NamedLocation) location))
              .flatMapCompletable(location -> loadLocation$lambda_21(repository, (NamedLocation) location));
      return result;
   }

   private static final SingleSource loadLocation$lambda_18(LocationRepository repository, Boolean granted) {
      Single padding;
      // Without permission the saved city is used. With permission the last location is resolved
      // by name, and any error on that path, including a failed resolution, falls back to the
      // saved city.
      if (!granted) {
         LogActivity.logger.warn("Location permission not granted");
         padding = repository.getCityLocation();
      } else {
         LogActivity.logger.debug("Location permission granted", new Object[0]);
         padding = repository.getLastLocation()
                 .flatMap(location -> loadLocation$lambda_18$lambda_15(repository, (pl.ixvenia.datasource.model.core.Location) location))
                 .onErrorResumeNext(e -> loadLocation$lambda_18$lambda_17(repository, (Throwable) e));
      }

      return padding;
   }

   private static final SingleSource loadLocation$lambda_18$lambda_15(LocationRepository repository, pl.ixvenia.datasource.model.core.Location location) {
      return repository.resolveLocation(location);
   }

   private static final SingleSource loadLocation$lambda_18$lambda_17(LocationRepository repository, Throwable e) {
      return repository.getCityLocation();
   }

   private static final SingleSource loadLocation$lambda_19(Throwable e) {
      LogActivity.logger.error(e);
      // An existing LocationUnavailableException is passed on as is; any other throwable is
      // wrapped, with the original passed as the second constructor argument.
      return Single.error(e instanceof LocationUnavailableException ? (LocationUnavailableException) e : new LocationUnavailableException(null, e, 1, null));
   }

   private static final void loadLocation$lambda_20(NamedLocation location) {
      LogActivity.logger.log(Checks.concat("reportLocation location=", location));
   }

   private static final CompletableSource loadLocation$lambda_21(LocationRepository repository, NamedLocation location) {
      return repository.saveLocation(location);
   }

   private final Completable saveLocation(NamedLocation location) {
      // merge subscribes to all four writes together with no ordering between them. It completes
      // when all of them complete, and the first error fails the whole save and is logged.
      Completable result = Completable.merge(Lists.listOf(new Completable[]{
              this.paramStore.saveParam("latitude", String.valueOf(location.getLatitude())),
              this.paramStore.saveParam("longitude", String.valueOf(location.getLongitude())),
              this.paramStore.saveParam("city", location.getName()),
              this.locationSaver.save(location)})).doOnError(e -> saveLocation$lambda_33((Throwable) e));
      return result;
   }

   private static final void saveLocation$lambda_33(Throwable e) {
      LogActivity.logger.error(e);
   }

   private final Single<String> getSavedCity() {
      Single padding = this.paramStore.getParam("city").flatMap(value -> getSavedCity$lambda_22((ParamValue) value));
      return padding;
   }

   private static final SingleSource getSavedCity$lambda_22(ParamValue value) {
      // A null city value becomes a "City not selected" LocationUnavailableException.
      // loadLocation's error handler passes it on unchanged.
      return value.getValue() != null ? Single.just(value.getValue()) : Single.error(new LocationUnavailableException("City not selected", null, 2, null));
   }

   private final Single<NamedLocation> getCityLocation() {
      LocationRepository repository = this;
      Single padding = this.getSavedCity().flatMap(city -> getCityLocation$lambda_24$lambda_23(repository, (String) city));
      return padding;
   }

   private static final SingleSource getCityLocation$lambda_24$lambda_23(LocationRepository repository, String query) {
      return repository.getLocationByQuery(query);
   }

   private final Single<pl.ixvenia.datasource.model.core.Location> getLastLocation() {
      // Any last-location error is replaced by one LocationUnavailableException, created when
      // getLastLocation is called.
      Single<pl.ixvenia.datasource.model.core.Location> padding = this.lastLocationProvider.getLastLocation().onErrorResumeNext(Single.error(new LocationUnavailableException("Last location not available", null, 2, null)));
      return padding;
   }

   private final Single<NamedLocation> resolveLocation(pl.ixvenia.datasource.model.core.Location location) {
      LocationRepository repository = this;
      // The API first turns the coordinates into a name, then a name search finds the matching
      // entry.
      Single padding = Single.wrap(this.api.getLocationName(location)).flatMap(name -> resolveLocation$lambda_28(repository, location, (String) name));
      return padding;
   }

   private static final SingleSource resolveLocation$lambda_28(LocationRepository repository, pl.ixvenia.datasource.model.core.Location location, String name) {
      // Mask 2 overrides the false argument, so the search requires an exact label match. The
      // resulting NamedLocation takes its id and label from the match and keeps the original
      // coordinates object.
      return getLocationByName$default(repository, name, false, 2, null).map(found -> resolveLocation$lambda_27(location, (Location) found));
   }

   private static final NamedLocation resolveLocation$lambda_27(pl.ixvenia.datasource.model.core.Location location, Location found) {
      return new NamedLocation(found.getId(), found.getLabel(), location);
   }

   private final Single<NamedLocation> getLocationByQuery(String query) {
      // As in resolveLocation, mask 2 forces an exact-label match despite the false argument.
      Single padding = getLocationByName$default(this, query, false, 2, null).map(location -> getLocationByQuery$lambda_31((Location) location));
      return padding;
   }

   private static final NamedLocation getLocationByQuery$lambda_31(Location location) {
      String id = location.getId();
      String label = location.getLabel();
      // parseDouble throws NumberFormatException for text that is not a number, which map turns
      // into an error of the Single. Unlike updateLocation, there is no 0.0 fallback here.
      double latitude = Double.parseDouble(location.getLatitude());
      double longitude = Double.parseDouble(location.getLongitude());
      return new NamedLocation(id, label, latitude, longitude);
   }

   public static final class ConstructorMarker {
      private ConstructorMarker() {
      }

      /**
       * The DefaultConstructorMarker argument is ignored; this constructor only gives outside code
       * a way to call the private one, as MARKER does with null.
       */
      public ConstructorMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
