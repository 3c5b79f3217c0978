package o;

/** An item of the global search's result pages: a brand (CoreBrandModel), a product or a flyer. */
public interface SearchItem extends ListItem, app.ListItem {
}
