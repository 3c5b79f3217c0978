// Stands in for Kotlin's Unit (kotlin.Unit) under the release's name o.DefaultValues (DEFAULT is its
// single value; o.CircleCrop's drawing block yields it).
package o;

public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();

    private DefaultValues() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
