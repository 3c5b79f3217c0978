// Stands in for the photo editor SDK's main menu entry of a tool (tool id, name, icon); the SDK is not served.
package support;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ToolItem implements common.ToolMenuEntry {
    private final String toolId;
    private final int nameRes;
    private final ImageSource icon;

    public ToolItem(String toolId, int nameRes, ImageSource icon) {
        this.toolId = toolId;
        this.nameRes = nameRes;
        this.icon = icon;
    }

    @Override
    public String getToolId() {
        return toolId;
    }

    @Override
    public int getNameRes() {
        return nameRes;
    }

    public ImageSource getIcon() {
        return icon;
    }
}
