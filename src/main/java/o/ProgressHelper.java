package o;

final class ProgressHelper
{
    /**
     * Each call returns a new ConstraintRefImpl; the second argument is always null.
     */
    public static final <T> ConstraintRef<T> create(final ProgressSource<T> progressSource) {
        return new ConstraintRefImpl<T>(progressSource, null);
    }
}
