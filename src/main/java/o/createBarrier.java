package o;

import common.ListItem;

/** A list item (common.ListItem) under another name. */
public interface createBarrier extends ListItem {
}
