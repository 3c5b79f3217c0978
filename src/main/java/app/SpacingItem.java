package app;

/** A blank row of a list that only keeps space (DimenSpacer). */
public interface SpacingItem extends common.ListItem {
}
