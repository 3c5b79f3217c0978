package common;

/** The editor's on/off option of an option list: support.ToggleOption is one. */
public interface ToggleOption extends ListItem {
    int getId();

    void setEnabled(boolean enabled);
}
