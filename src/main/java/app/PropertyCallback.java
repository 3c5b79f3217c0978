/*
 * Callback told when a property key is set to a string value.
 */
package app;

public interface PropertyCallback {

    void onPropertySet(String key, String value);
}
