/*
 * Declares asynchronous saving, updating, reading and storing of boolean flags and string values
 * by key.
 */
package o;

public interface SettingsRepository {
    AsyncValue<Boolean> saveFlag(String key, boolean value);

    AsyncAction updateFlag(String key, boolean value);

    AsyncValue<String> fetchValue(String key, String defaultValue);

    AsyncAction storeValue(String key, String value);
}
