package common;

/** A row model of the cashback screens' lists (progress, transactions, brand details). */
public interface Model extends ListItem, o.RenderableItem {
}
