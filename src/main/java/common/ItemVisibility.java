package common;

/** A visible list item (common.VisibleItem, o.createBarrier) under another name. */
public interface ItemVisibility extends VisibleItem, o.createBarrier {
}
