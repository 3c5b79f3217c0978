package o;

/**
 * The language that the app shows: the culture kept in the app's settings (app.AppPreferences),
 * which falls back to the device's locale until one is stored.
 */
public final class LanguageProvider {
    private final app.AppPreferences preferences;

    public LanguageProvider(app.AppPreferences preferences) {
        this.preferences = preferences;
    }

    public String getLanguage() {
        return this.preferences.getCulture();
    }
}
