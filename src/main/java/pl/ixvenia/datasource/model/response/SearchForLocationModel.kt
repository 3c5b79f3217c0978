/*
 * One page of location results with an optional next-page value.
 */
package pl.ixvenia.datasource.model.response

data class SearchForLocationModel(
        val locations: List<LocationItemRendererModel>,
        val nextPage: String? = null
)
