package o;

import android.content.SharedPreferences;

/** Edits a PreferencesStore's preferences: clear() removes every entry and commits. */
public final class PreferencesEditor {
    private final SharedPreferences preferences;

    PreferencesEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void clear() {
        this.preferences.edit().clear().commit();
    }
}
