package app;

/** An item that an app.ItemHost holds; it declares no members. */
public interface HostedItem {
}
