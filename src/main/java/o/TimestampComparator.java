/*
 * Comparator that defers to a delegate and, only when the delegate reports a tie, compares
 * MainSLModel timestamps. The second item's timestamp is passed first, so the order runs opposite
 * to ComparisonUtil.compare's own order.
 */
package o;

import java.sql.Timestamp;
import java.util.Comparator;

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;

/**
 * Breaks ties of the delegate by putting newer timestamps first.
 */
public final class TimestampComparator<T> implements Comparator {
    final Comparator delegate;

    public TimestampComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int compare = this.delegate.compare(t, t2);
        if (compare == 0) {
            Object timestamp2 = ((MainSLModel) t2).getTimestamp();
            Long l = timestamp2 instanceof Long ? (Long) timestamp2 : null;
            // A timestamp that is null or not a Long counts as 0, so such lists compare as epoch
            // zero.
            Timestamp timestamp = new Timestamp(l == null ? 0L : l.longValue());
            Object timestamp1 = ((MainSLModel) t).getTimestamp();
            Long l2 = timestamp1 instanceof Long ? (Long) timestamp1 : null;
            return ComparisonUtil.compare(timestamp, new Timestamp(l2 == null ? 0L : l2.longValue()));
        }
        return compare;
    }
}
