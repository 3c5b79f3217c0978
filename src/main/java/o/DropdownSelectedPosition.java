/*
 * Declares two boolean matchers, one against a class and one against a DrawableStateChange.
 */
package o;

public interface DropdownSelectedPosition {
    boolean matchesClass(Class<?> cls);

    boolean matches(DrawableStateChange drawableStateChange);
}
