package support;

/** The colour of a colour entry under the sticker config's name: common.ColorValue. */
public class ColorValue extends common.ColorValue {
    public ColorValue(int color) {
        super(color);
    }
}
