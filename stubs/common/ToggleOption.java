// Stands in for the photo editor SDK's on/off option of an option list (the SDK is not served): support.ToggleOption is one.
package common;

public interface ToggleOption extends ListItem {
    int getId();

    void setEnabled(boolean enabled);
}
