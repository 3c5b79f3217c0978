package app;

/** A list item (common.ListItem) under another name. */
public interface ListItem extends common.ListItem {
}
