/*
 * Orders shopping list pairs by the wrapped comparator and, only when it ties, by timestamp with
 * the oldest first. Any timestamp that isn't a Long is treated as 0.
 */
package o

import java.sql.Timestamp
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class TimestampComparator(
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

            // With equal default flags, timestamps 500L and 200L compare as positive, so the 200L
            // list sorts first.
            return compareValues(
                Timestamp(if (v0 is Long) v0 else 0L),
                Timestamp(if (v1 is Long) v1 else 0L)
            )
        }

        return defResult
    }
}
