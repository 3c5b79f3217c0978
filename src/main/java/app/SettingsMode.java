package app;

/** The mode of app.UserSettings (a typed setting); it declares no members. */
public interface SettingsMode {
}
