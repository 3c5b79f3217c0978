package o;

import common.ListItem;

/** An item shown by an adapter delegate (a program row): a list item (common.ListItem) under another name. */
public interface DisplayItem extends ListItem {
}
