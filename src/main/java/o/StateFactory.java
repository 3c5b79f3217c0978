/*
 * Builds a TypedState for the given type descriptor within a context.
 */
package o;

public interface StateFactory {
    <T> TypedState<T> createState(StateContext context, TypeDescriptor<T> type);
}
