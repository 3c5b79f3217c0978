package common;

/** A list item that a list shows as a row of its own. The other visibility names of the app extend it. */
public interface VisibleItem extends ListItem {
}
