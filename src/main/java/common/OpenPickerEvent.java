package common;

/** The editor's entry of the sticker list that adds an own picture as a sticker: chosen, the image picker opens. */
public class OpenPickerEvent extends support.Category {
    public OpenPickerEvent(String id, int nameRes) {
        super(id, nameRes);
    }
}
