package common;

/** A list adapter's item tracker (ItemTracker) under the name that one of the adapters uses. */
public class ScreenDataSource extends ItemTracker {
    public ScreenDataSource(ItemList screen) {
        super(screen);
    }
}
