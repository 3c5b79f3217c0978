// Stand-in: Guava's Preconditions (com.google.common.base.Preconditions) under the release's name o.shouldIncludeItem.
package o;

import com.google.common.base.Preconditions;

public final class shouldIncludeItem {
    private shouldIncludeItem() {
    }

    /** checkNotNull */
    public static <T> T onMessageChannelReady(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkArgument */
    public static void extraCallback(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
