package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a push category id and whether that category is active. pushCategoryId is
 * passed to Intrinsics.checkNotNullParameter, isActive is not.
 */
public final class NotificationSettingsInput {

    @SerializedName("pushCategoryId")
    private final String pushCategoryId;

    @SerializedName("isActive")
    private final boolean isActive;

    public NotificationSettingsInput(String pushCategoryId, boolean isActive) {
        Intrinsics.checkNotNullParameter(pushCategoryId, "");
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
