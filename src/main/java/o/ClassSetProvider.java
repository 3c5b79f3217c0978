/*
 * Stateless singleton implementing isOverflowMenuShowing: it asks the given dismissPopupMenus for
 * the Set tied to createDropDownListView.onMessageChannelReady.class and wraps it in a new
 * createDropDownListView.
 */
package o;

import java.util.Set;

public final class ClassSetProvider implements isOverflowMenuShowing {

    public static final ClassSetProvider INSTANCE = new ClassSetProvider();

    private ClassSetProvider() {
    }

    @Override
    public final Object onMessageChannelReady(final dismissPopupMenus clazz) {
        final Set interfaces = clazz.ICustomTabsCallback(createDropDownListView.onMessageChannelReady.class);
        return new createDropDownListView(interfaces);
    }
}
