package o;

import java.util.ArrayList;
import java.util.List;

/** The gift card list: its rows (GiftCardListItem) drawn by the delegates that are added. */
public final class GiftCardAdapter extends DelegatingAdapter {

    public final List<GiftCardListItem> getItems() {
        List<GiftCardListItem> items = new ArrayList<>();
        for (Object item : currentItems()) {
            items.add((GiftCardListItem) item);
        }
        return items;
    }
}
