package o;

import common.ListItem;

/** A list item (common.ListItem) under another name (the banner list row). */
public interface ListMarker extends ListItem {
}
