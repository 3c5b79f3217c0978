package support;

/** The editor's colour option of the sticker options: common.ColorOptionItem (ink, tint). */
public class SizeOption extends common.ColorOptionItem {
    public SizeOption(int id, int color) {
        super(id, color);
    }
}
