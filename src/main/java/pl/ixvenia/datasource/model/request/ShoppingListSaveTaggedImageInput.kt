/*
 * Describes a tagged image to save: shopping list, flyer, page number and x and y as floats. Its
 * fields are private, so they are set only when the object is built.
 */
package pl.ixvenia.datasource.model.request

@Suppress("unused")
data class ShoppingListSaveTaggedImageInput(private val shoppingListId: String,
                                            private val flyerId: String,
                                            private val flyerPage: Int,
                                            private val x: Float,
                                            private val y: Float)
