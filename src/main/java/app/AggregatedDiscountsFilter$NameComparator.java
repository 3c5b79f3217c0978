/*
 * Orders discount groups by their names through a comparison helper, used to sort merged groups.
 */
package app;

import java.util.Comparator;

import o.getPivotX;

public final class AggregatedDiscountsFilter$NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return getPivotX.onNavigationEvent(((DiscountGroup) o1).getName(), ((DiscountGroup) o2).getName());
    }
}
