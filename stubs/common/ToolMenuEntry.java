// Stands in for the photo editor SDK's tool entry of the main menu (the tool's id and name); the SDK is not served.
package common;

public interface ToolMenuEntry extends ListItem {
    String getToolId();

    int getNameRes();
}
