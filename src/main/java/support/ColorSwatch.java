package support;

/** An entry of the editor's colour lists under the sticker config's name: common.ColorOption. */
public class ColorSwatch extends common.ColorOption {
    public ColorSwatch(int nameRes, ColorValue color) {
        super(nameRes, color);
    }
}
