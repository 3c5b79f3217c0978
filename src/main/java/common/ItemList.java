package common;

/** The analytics name of a list's screen, under the name that one of the list adapters uses. */
public class ItemList extends ScreenInfo {
    public ItemList(String name) {
        super(name);
    }
}
