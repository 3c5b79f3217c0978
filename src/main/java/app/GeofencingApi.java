/*
 * Extends GeofencingService without adding any members of its own.
 */
package app;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;

public interface GeofencingApi extends GeofencingService {
}
