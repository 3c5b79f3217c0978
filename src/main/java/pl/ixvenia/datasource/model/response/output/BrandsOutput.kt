/*
 * Carries a list of brands, a continuation string and a total count, all defaulted.
 */
package pl.ixvenia.datasource.model.response.output

import pl.ixvenia.datasource.model.response.Brand

data class BrandsOutput(
    val requestContinuation: String? = null,
    val data: List<Brand> = emptyList(),
    val totalCount: Int = 0
) : BaseOutput()
