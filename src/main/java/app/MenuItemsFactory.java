/*
 * One shared factory that hands out new menu entry items and array lists sized to the requested
 * capacity.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsFactory implements MenuEntryFactory {
    private static final MenuItemsFactory instance = new MenuItemsFactory();

    public List<MenuEntryItem> newList(int capacity) {
        return new ArrayList(capacity);
    }

    public MenuEntry newEntry() {
        // Delegates to createItem, so each call to either entry method returns a fresh
        // MenuEntryItem.
        return createItem();
    }

    private MenuItemsFactory() {
    }

    public static MenuItemsFactory getInstance() {
        return instance;
    }

    public MenuEntryItem createItem() {
        return new MenuEntryItem();
    }
}
