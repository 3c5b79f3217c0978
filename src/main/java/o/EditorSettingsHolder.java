package o;

/**
 * A context that carries the photo editor's settings list (and with it the editor's edition).
 */
public interface EditorSettingsHolder {
    SettingsList getSettingsList();
}
