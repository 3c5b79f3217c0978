/*
 * Declares location and user lookups, each returning its result wrapped in setContentPadding.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.ListOfCitiesOutput;
import pl.ixvenia.datasource.model.response.location.Location;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;

public interface LocationApi {

    setContentPadding<List<Location>> searchLocations(String query);

    setContentPadding<ListOfCitiesOutput> searchCities(Integer pageSize, String query);

    setContentPadding<ListOfCitiesOutput> getCities();

    /**
     * Takes the core Location model, not the response Location that searchLocations yields, and
     * produces a name as String.
     */
    setContentPadding<String> getLocationName(pl.ixvenia.datasource.model.core.Location location);

    setContentPadding<UserGetOutput> getUser();
}
