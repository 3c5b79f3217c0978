// Stands in for the photo editor SDK's menu entry (an item of a menu list, told apart by its type); the SDK is not served.
package common;

public interface MenuEntry extends ListItem {
    int getType();
}
