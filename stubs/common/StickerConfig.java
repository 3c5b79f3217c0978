// Stands in for the photo editor SDK's sticker asset (the SDK is not served): a sticker of the asset config, known by
// its id, with the kind of options (Kind) that the sticker option panel offers for it.
package common;

public abstract class StickerConfig extends AbstractAsset {
    public enum Kind {
        NO_OPTIONS,
        SOLID_STICKER,
        COLORIZED_STICKER,
        ADJUSTMENT_OPTIONS
    }

    private final Kind optionMode;

    protected StickerConfig(String id, Kind optionMode) {
        super(id);
        this.optionMode = optionMode;
    }

    public Kind getOptionMode() {
        return optionMode;
    }
}
