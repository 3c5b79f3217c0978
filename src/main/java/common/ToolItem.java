package common;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** A button of a tool panel's bar: its name and icon. */
public class ToolItem extends PanelItem {
    private final int nameRes;
    private final ImageSource icon;

    public ToolItem(int type, int nameRes, ImageSource icon) {
        super(type);
        this.nameRes = nameRes;
        this.icon = icon;
    }

    public int getNameRes() {
        return nameRes;
    }

    public ImageSource getIcon() {
        return icon;
    }
}
