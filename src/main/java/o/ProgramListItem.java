package o;

/** A row of the available-programs list (ProgramListBuilder): every list item (common.ListItem extends it). */
public interface ProgramListItem {
}
