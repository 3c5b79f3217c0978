package common;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** A button of a tool panel's bar that works only while it is active (undo, redo, ...). */
public class ToggleItem extends ToolItem {
    private boolean active;

    public ToggleItem(int type, int nameRes, ImageSource icon, boolean active) {
        super(type, nameRes, icon);
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
