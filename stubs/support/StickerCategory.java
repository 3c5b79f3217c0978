// Stands in for the photo editor SDK's sticker category (the SDK is not served): common.PositionEvent with its stickers' kind of options.
package support;

import java.util.List;

import common.ChangeEvent;
import common.PositionEvent;
import common.StickerConfig;

public class StickerCategory extends PositionEvent {
    public StickerCategory(String id, int nameRes, StickerConfig.Kind options) {
        super(id, nameRes);
    }

    public List<ChangeEvent> getStickers() {
        return getScrollTarget();
    }
}
