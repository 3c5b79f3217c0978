package pl.ixvenia.datasource.model.response;

import kotlin.jvm.internal.Intrinsics;
import o.hasFocus;

/**
 * Immutable pair of a push category id and whether that category is active. pushCategoryId is
 * passed to Intrinsics.checkNotNullParameter, isActive is not.
 */
public final class NotificationSettingsInput {

    @hasFocus(ICustomTabsCallback = "pushCategoryId")
    private final String pushCategoryId;

    @hasFocus(ICustomTabsCallback = "isActive")
    private final boolean isActive;

    public NotificationSettingsInput(String pushCategoryId, boolean isActive) {
        Intrinsics.checkNotNullParameter((Object) pushCategoryId, "");
        this.pushCategoryId = pushCategoryId;
        this.isActive = isActive;
    }

    public final String getPushCategoryId() {
        return this.pushCategoryId;
    }

    public final boolean isActive() {
        return this.isActive;
    }
}
