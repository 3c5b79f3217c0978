/*
 * Passes value to container.ICustomTabsCallback after rejecting null for either argument, then
 * returns that same value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewBinder {
    public static final CardViewApi17Impl attach(CardViewApi17Impl value, getCardView container){
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(container, "");
        container.ICustomTabsCallback(value);
        return value;
    }
}
