/*
 * Base matcher whose final matches method always throws UnsupportedOperationException.
 */
package o;

public abstract class AbstractMatcher<T> implements Matcher<T> {
    @Override
    public final boolean matches(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
