package common;

/** An item of a list adapter. The list-item names of the app (o.Item, o.createBarrier, ...) extend it. */
public interface ListItem {
}
