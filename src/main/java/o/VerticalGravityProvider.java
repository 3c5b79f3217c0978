/*
 * A singleton whose onMessageChannelReady returns a fresh ensureMenu from createMenu on each call.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class VerticalGravityProvider implements getTitleMarginBottom {
    private static final VerticalGravityProvider INSTANCE = new VerticalGravityProvider();

    @Override
    public getCurrentContentInsetStart onMessageChannelReady() {
        return this.createMenu();
    }

    private VerticalGravityProvider() {
    }

    public static VerticalGravityProvider getInstance() {
        return INSTANCE;
    }

    public ensureMenu createMenu() {
        return new ensureMenu();
    }

    @Override
    public List<ensureMenu> ICustomTabsCallback(int size) {
        // Returns an empty list with initial capacity size, not size elements; a negative size
        // makes ArrayList throw IllegalArgumentException.
        return new ArrayList(size);
    }
}
