package common;

/** A visible list item (common.VisibleItem) under another name. */
public interface VisibilityMode extends VisibleItem {
}
