/*
 * Contract for a view bound to a FocusState and a Compatibility value: two bind overloads, one of
 * which adds int flags, plus unbind and update.
 */
package o;

public interface FocusableView {
    void bind(FocusState state, Compatibility compatibility, boolean flag);

    void bind(FocusState state, Compatibility compatibility, boolean flag, int flags);

    void unbind(FocusState state, Compatibility compatibility, boolean flag);

    void update(FocusState state, Compatibility compatibility, boolean flag);
}
