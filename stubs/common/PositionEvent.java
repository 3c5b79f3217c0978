// Stands in for the photo editor SDK's category entry of the sticker list (the SDK is not served): chosen, its
// stickers (getScrollTarget) fill the sticker panel's second list.
package common;

import java.util.ArrayList;
import java.util.List;

public class PositionEvent extends support.Category {
    private final List<ChangeEvent> stickers = new ArrayList<>();

    public PositionEvent(String id, int nameRes) {
        super(id, nameRes);
    }

    public List<ChangeEvent> getScrollTarget() {
        return stickers;
    }
}
