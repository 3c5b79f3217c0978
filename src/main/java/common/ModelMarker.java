package common;

/** A row model of a list (a location row). */
public interface ModelMarker extends ListItem {
}
