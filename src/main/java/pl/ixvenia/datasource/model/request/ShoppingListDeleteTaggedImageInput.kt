/*
 * Names a tagged image by URL, shopping list and flyer. Its fields are private, so they are set
 * only when the object is built.
 */
package pl.ixvenia.datasource.model.request

@Suppress("unused")
data class ShoppingListDeleteTaggedImageInput(private val imageUrl: String,
                                              private val shoppingListId: String,
                                              private val flyerId: String)
