/*
 * One page of brand search results, where every field may be null.
 */
package pl.ixvenia.datasource.model.response

data class SearchBrandsModel(
    val listOfBrands: List<PersonalizationBrand>? = null,
    val nextPage: String? = null,
    val totalCount: Int? = null
)
