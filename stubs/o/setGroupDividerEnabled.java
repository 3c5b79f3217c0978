// Stands in for Guava's NaturalOrdering (package-private in the served Guava) under the release's name
// o.setGroupDividerEnabled: the shared o.Ordering (ICustomTabsCallback is its INSTANCE) of values by compareTo.
package o;

@SuppressWarnings({"rawtypes", "unchecked"})
final class setGroupDividerEnabled extends Ordering<Comparable> {
    static final setGroupDividerEnabled ICustomTabsCallback = new setGroupDividerEnabled();

    @Override
    public int compare(Comparable left, Comparable right) {
        return left.compareTo(right);
    }
}
