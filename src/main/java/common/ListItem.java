package common;

/** An item of a list adapter. The list-item names of the app (o.Item, o.createBarrier, ...) extend it; it is a row of the programs list (o.ProgramListItem) and of a renderer list (o.RenderableItem). */
public interface ListItem extends o.ProgramListItem, o.RenderableItem, shared.ItemKey {
}
