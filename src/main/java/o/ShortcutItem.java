/*
 * Combines MenuItemAction and ActionButton into one type, adding no members.
 */
package o;

public interface ShortcutItem extends MenuItemAction, ActionButton {
}
