/*
 * Response holding the saved tagged image's URL, which defaults to null.
 */
package pl.ixvenia.datasource.model.response.output.shoppinglists

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class ShoppingListSaveTaggedImageOutput(
    val imageUrl: String? = null
) : BaseOutput()
