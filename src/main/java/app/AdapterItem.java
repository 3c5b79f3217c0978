package app;

/** An item of a BaseItemAdapter's rows: a list item (common.ListItem) under another name. */
public interface AdapterItem extends common.ListItem {
}
