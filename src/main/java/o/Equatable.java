package o;

import common.ListItem;

/** A list item (common.ListItem) under another name (the notifications header row, an item of the multi-type list). */
public interface Equatable extends ListItem, Item {
}
