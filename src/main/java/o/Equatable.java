package o;

import common.ListItem;

/** A list item (common.ListItem) under another name (the notifications header row). */
public interface Equatable extends ListItem {
}
