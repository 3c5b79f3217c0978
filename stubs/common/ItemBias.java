// Stands in for the photo editor SDK's entry of the camera's filter list (the SDK is not served).
package common;

public interface ItemBias extends ListItem {
}
