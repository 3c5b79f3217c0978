package support;

/** The pipette entry of a colour list under the sticker config's name: common.ColorPipetteOption. */
public class ColorTag extends common.ColorPipetteOption {
    public ColorTag(int nameRes) {
        super(nameRes);
    }
}
