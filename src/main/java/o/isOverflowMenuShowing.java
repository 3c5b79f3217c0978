/*
 * Generic contract that turns a dismissPopupMenus source into a value of type T.
 */
package o;

public interface isOverflowMenuShowing<T> {
    T onMessageChannelReady(dismissPopupMenus source);
}
