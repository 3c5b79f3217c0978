package o

import java.sql.Timestamp
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

// Uses the delegate first; on a tie compares timestamps, treating non-Long values as 0.
class TimestampComparator<T>(private val delegate: Comparator<Any>) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // The timestamp only breaks ties that the delegate leaves.
        var v = delegate.compare(o1, o2)
        if (v == 0) {
            // A null or non-Long timestamp counts as epoch 0, so that list sorts before dated ones
            // on a tie.
            val timestamp1 = Timestamp((o1 as MainSLModel).timestamp as? Long ?: 0L)
            val timestamp2 = Timestamp((o2 as MainSLModel).timestamp as? Long ?: 0L)
            v = timestamp1.compareTo(timestamp2)
        }
        return v
    }
}
