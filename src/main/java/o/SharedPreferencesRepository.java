package o;

/** Reads and writes single preference values as Rx results (SharedPreferencesRepositoryDefault keeps them in SharedPreferences). */
public interface SharedPreferencesRepository {

    setContentPadding<Boolean> getBoolean(String key, boolean defaultValue);

    lambda$connect$0 setBoolean(String key, boolean value);

    setContentPadding<String> getString(String key, String defaultValue);

    lambda$connect$0 setString(String key, String value);
}
