package o;

final class ProgressHelper
{
    /**
     * Each call returns a new synchronized lazy value (its lock is the value itself).
     */
    public static final <T> getCenter<T> create(final calcCartesianPosition<T> progressSource) {
        return getCenterY.extraCallback(progressSource);
    }
}
