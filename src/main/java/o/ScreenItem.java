package o;

import common.ListItem;

/** A list item (common.ListItem) under another name; also an item of the multi-type list (o.Item, app.AdapterItem). */
public interface ScreenItem extends ListItem, Item, app.AdapterItem {
}
