/*
 * Adds no members; exposes BrandsService's methods under this interface name.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BrandsService;

public interface BrandsApi extends BrandsService {
}
