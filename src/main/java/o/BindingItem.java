package o;

/** An item that an ItemBinder binds into a row of an ItemBinderAdapter. */
public interface BindingItem extends common.ListItem {
}
