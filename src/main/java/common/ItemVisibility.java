package common;

/** A visible list item (common.VisibleItem) under another name. */
public interface ItemVisibility extends VisibleItem {
}
