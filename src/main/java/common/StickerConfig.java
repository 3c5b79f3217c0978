package common;

/** The editor's sticker asset: a sticker of the asset config, known by its id, with the kind of options (Kind) that the sticker option panel offers for it. */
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
