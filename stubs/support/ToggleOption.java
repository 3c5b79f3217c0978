// Stands in for the photo editor SDK's on/off option of an option bar (id, icon drawable, state); the SDK is not served.
package support;

public class ToggleOption extends QuickOption implements common.ActionMenuEntry, common.ToggleOption {
    private final int iconRes;
    private boolean checked;
    private boolean enabled = true;

    public ToggleOption(int id, int iconRes, boolean checked) {
        super(id);
        this.iconRes = iconRes;
        this.checked = checked;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
