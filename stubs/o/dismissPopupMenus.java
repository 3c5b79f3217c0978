// Stands in for Firebase's ComponentContainer (com.google.firebase.components, not served here) under the release's
// name o.dismissPopupMenus: the container that a component factory (o.isOverflowMenuShowing, Firebase's
// ComponentFactory) builds its component from; ICustomTabsCallback is setOf, the set of all components of a type.
package o;

import java.util.Set;

public interface dismissPopupMenus {
    <T> Set<T> ICustomTabsCallback(Class<T> type);
}
