package common;

import java.util.ArrayList;
import java.util.List;

/** The editor's category entry of the sticker list: chosen, its stickers (getScrollTarget) fill the sticker panel's second list. */
public class PositionEvent extends support.Category {
    private final List<ChangeEvent> stickers = new ArrayList<>();

    public PositionEvent(String id, int nameRes) {
        super(id, nameRes);
    }

    public List<ChangeEvent> getScrollTarget() {
        return stickers;
    }
}
