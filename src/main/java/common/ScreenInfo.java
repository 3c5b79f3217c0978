package common;

/**
 * The analytics name of the screen that shows a list; the list adapters' item trackers carry it
 * (ScreenId, ScreenViewEvent, ItemList and o.HeaderText are its other names).
 */
public class ScreenInfo {
    private final String name;

    public ScreenInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
