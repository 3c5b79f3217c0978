/*
 * Declares lookup of a string by resource ID, plus a source of String values.
 */
package o;

public interface StringProvider {
    ValueSource<String> provide();

    String getString(int resId);
}
