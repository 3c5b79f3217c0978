// Stands in for the photo editor SDK's entry of the sticker list that adds an own picture as a sticker (the SDK is not served): chosen, the image picker opens.
package common;

public class OpenPickerEvent extends support.Category {
    public OpenPickerEvent(String id, int nameRes) {
        super(id, nameRes);
    }
}
