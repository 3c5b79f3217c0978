/*
 * Compares right's default flag against left's, so a model flagged default sorts ahead of one that
 * is not.
 */
package o

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class DefaultLastComparator : Comparator<Pair<String, MainSLModel>> {

    override fun compare(
        left: Pair<String, MainSLModel>,
        right: Pair<String, MainSLModel>,
    ): Int {
        return compareValues(right.second.isDefault, left.second.isDefault)
    }
}
