/*
 * Orders shopping list pairs by the wrapped comparator first, and by timestamp with the newest
 * first only when that comparator ties.
 */
package o

import java.sql.Timestamp
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class ReverseTimestampComparator(
    private val defaultComparator: Comparator<Pair<String, MainSLModel>>,
) : Comparator<Pair<String, MainSLModel>> {

    override fun compare(
        left: Pair<String, MainSLModel>,
        right: Pair<String, MainSLModel>,
    ): Int {
        val defResult = defaultComparator.compare(left, right)

        if (defResult == 0) {
            val v0 = left.second.timestamp
            val v1 = right.second.timestamp

            // The arguments are swapped to get descending order. A timestamp that isn't a Long
            // counts as 0, so a null timestamp sorts after 1000L.
            return compareValues(
                Timestamp(if (v1 is Long) v1 else 0L),
                Timestamp(if (v0 is Long) v0 else 0L)
            )
        }

        return defResult
    }
}
