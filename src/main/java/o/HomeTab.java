package o;

/**
 * The tabs of the main tabbed screen, in page order; each is selected through the bottom bar item
 * of the same id (BottomNavigationItem) and tracked under its event name.
 */
public enum HomeTab {
    DISCOVER(BottomNavigationItem.DISCOVER, "discover"),
    YOUR_GOODIE(BottomNavigationItem.YOUR_GOODIE, "yourGoodie"),
    SHOPPING_LIST(BottomNavigationItem.SHOPPING_LIST, "shoppingList"),
    SHOPPING_MALLS(BottomNavigationItem.SHOPPING_MALLS, "shoppingMalls"),
    PROFILE(BottomNavigationItem.PROFILE, "profile");

    public static final Companion Companion = new Companion();
    private final int menuItemId;
    private final String eventName;

    HomeTab(BottomNavigationItem item, String eventName) {
        this.menuItemId = item.getItemId();
        this.eventName = eventName;
    }

    public final int getMenuItemId() {
        return menuItemId;
    }

    public final String getEventName() {
        return eventName;
    }

    public static final class Companion {
        private Companion() {
        }

        public final HomeTab fromPosition(int position) {
            return values()[position];
        }

        public final HomeTab fromMenuItemId(int menuItemId) {
            for (HomeTab tab : values()) {
                if (tab.menuItemId == menuItemId) {
                    return tab;
                }
            }
            throw new IllegalArgumentException("no tab for menu item " + menuItemId);
        }
    }
}
