/*
 * Holds a title and string-keyed lists of core Discount values.
 */
package pl.ixvenia.datasource.model.response.output

import pl.ixvenia.datasource.model.core.Discount

data class FavoriteBrandsNewDiscounts(val title: String, val data: List<Pair<String, List<Discount>>>)
