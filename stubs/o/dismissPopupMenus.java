// Thin class: Firebase's ComponentContainer (com.google.firebase.components.ComponentContainer, firebase-components
// 17.0.0) under the release's name o.dismissPopupMenus: the container that a component factory
// (o.isOverflowMenuShowing, Firebase's ComponentFactory) builds its component from; ICustomTabsCallback is setOf,
// the set of all components of a type, and hands on to it.
package o;

import com.google.firebase.components.ComponentContainer;
import java.util.Set;

public interface dismissPopupMenus extends ComponentContainer {
    default <T> Set<T> ICustomTabsCallback(Class<T> type) {
        return setOf(type);
    }
}
