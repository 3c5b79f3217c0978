// Stands in for the photo editor SDK's action entry of a menu (a button such as undo or redo, with its icon, enabled while its action can run); the SDK is not served.
package common;

public interface ActionMenuEntry extends MenuEntry {
    int getIconRes();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
