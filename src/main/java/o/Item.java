package o;

import common.ListItem;

/** An item of the multi-type adapter (MultiTypeAdapter): a list item (common.ListItem) under another name. */
public interface Item extends ListItem {
}
