package support;

import java.util.List;

import common.ChangeEvent;
import common.PositionEvent;
import common.StickerConfig;

/** The editor's sticker category: common.PositionEvent with its stickers' kind of options. */
public class StickerCategory extends PositionEvent {
    public StickerCategory(String id, int nameRes, StickerConfig.Kind options) {
        super(id, nameRes);
    }

    public List<ChangeEvent> getStickers() {
        return getScrollTarget();
    }
}
