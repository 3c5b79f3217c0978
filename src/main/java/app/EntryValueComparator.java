/*
 * Stateless singleton comparator that orders Map entries ascending by their Integer values; for
 * example, entries holding 7 and 3 sort with 3 first.
 */
package app;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator
{
    public static final EntryValueComparator INSTANCE;
    
    private EntryValueComparator() {
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final Map.Entry entry = (Map.Entry)o;
        final Map.Entry entry2 = (Map.Entry)o2;
        // A value that is not an Integer throws ClassCastException, and a null value throws
        // NullPointerException.
        return ((Integer)entry.getValue()).compareTo((Integer)entry2.getValue());
    }
    
    static {
        INSTANCE = new EntryValueComparator();
    }
}
