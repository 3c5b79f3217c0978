package common;

/** The editor's sticker entry of the sticker list: it stands for the sticker asset of its id (StickerSource), with that sticker's kind of options. */
public class ChangeEvent extends ToolEvent {
    private final String id;
    private final StickerConfig.Kind options;

    public ChangeEvent(String id, StickerConfig.Kind options) {
        this.id = id;
        this.options = options;
    }

    public static ChangeEvent of(StickerSource sticker) {
        return new ChangeEvent(sticker.getId(), sticker.getKind());
    }

    @Override
    public String getId() {
        return id;
    }

    public StickerConfig.Kind getOptions() {
        return options;
    }
}
