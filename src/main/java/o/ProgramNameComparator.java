/*
 * Orders programs by name through ValueComparisons.compareValues; both arguments are cast, so
 * non-program elements throw ClassCastException.
 */
package o;

import java.util.Comparator;

import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgram;

public final class ProgramNameComparator<T> implements Comparator {

    @Override
    public final int compare(final Object a, final Object b) {
        return ValueComparisons.compareValues(((AvailableLoyaltyAndFoodcourtProgram)a).getProgramName(), ((AvailableLoyaltyAndFoodcourtProgram)b).getProgramName());
    }
}
