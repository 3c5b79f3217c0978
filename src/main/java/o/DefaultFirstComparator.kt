/*
 * Orders MainSLModel items by isDefault descending, since swapped arguments put default lists
 * first.
 */
package o

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class DefaultFirstComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int =
        (o2 as MainSLModel).isDefault.compareTo((o1 as MainSLModel).isDefault)

}
