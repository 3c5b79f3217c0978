/*
 * Marker interface that adds nothing beyond the members inherited from DiscountsService.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.DiscountsService;

public interface DiscountsApi extends DiscountsService {
}
