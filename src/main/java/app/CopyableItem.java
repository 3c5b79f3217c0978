package app;

/** The copyable list item (common.CopyableItem) under another name. */
public interface CopyableItem extends common.CopyableItem {
}
