/*
 * Supplies locations wrapped in a ValueResult for callers.
 */
package common;

import pl.ixvenia.datasource.model.core.Location;

public interface LocationProvider {
    ValueResult<Location> getLocations();
}
