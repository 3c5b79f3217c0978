package o;

import java.util.ArrayList;
import java.util.List;

/** The rows of the flyers world's head list for a selection. */
public final class FlyerItemFactory {
    private FlyerItemFactory() {
    }

    /** One head row with the title and picture; none when the selection has neither. */
    public static List<ListItem> create(String title, String imageUrl) {
        List<ListItem> items = new ArrayList<>();
        if (title != null || imageUrl != null) {
            items.add(new FlyerHeader(title, imageUrl));
        }
        return items;
    }
}
