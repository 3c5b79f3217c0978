package o;

/** A visible list item (common.VisibleItem) under another name. */
public interface VisibleItem extends common.VisibleItem {
}
