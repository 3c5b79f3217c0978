/*
 * Predicate used by FilterList.removeByKey that tests whether an item has exactly the stored key.
 */
package o;

final class KeyMatcher extends LambdaBase implements UnaryFunction {
    final FilterItem.Key key;

    KeyMatcher(FilterItem.Key key) {
        super(1);
        this.key = key;
    }

    @Override
    public Object invoke(Object item) {
        return matches((FilterItem) item);
    }

    public final Boolean matches(FilterItem it) {
        // This compares references, not equals, so only the identical key instance matches.
        return it.getKey() == this.key;
    }
}
