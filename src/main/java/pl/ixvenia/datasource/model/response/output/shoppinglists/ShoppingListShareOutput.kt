/*
 * Response carrying the list's short link and preview link, each mapped by JsonName and defaulting
 * to null.
 */
package pl.ixvenia.datasource.model.response.output.shoppinglists

import common.JsonName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class ShoppingListShareOutput(
    @JsonName("shortLink")
    val shortLink: String? = null,
    @JsonName("previewLink")
    val previewLink: String? = null
) : BaseOutput()
