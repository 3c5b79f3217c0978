// Stands in for the photo editor SDK's on/off option of an option bar (id, icon drawable, state); the SDK is not served.
package support;

public class ToggleOption extends QuickOption {
    private final int iconRes;
    private boolean checked;

    public ToggleOption(int id, int iconRes, boolean checked) {
        super(id);
        this.iconRes = iconRes;
        this.checked = checked;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
