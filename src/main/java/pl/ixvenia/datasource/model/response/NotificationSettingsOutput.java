/*
 * BaseOutput response that maps the JSON pushCategories array onto the differently named field
 * categoryList.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class NotificationSettingsOutput extends BaseOutput {

    @SerializedName("pushCategories")
    private final List<NotificationCategory> categoryList;

    public NotificationSettingsOutput(List<NotificationCategory> categoryList) {
        // A null list throws here, so objects built by this constructor always hold a list.
        Intrinsics.checkNotNullParameter(categoryList, "");
        this.categoryList = categoryList;
    }

    public final List<NotificationCategory> getCategoryList() {
        return this.categoryList;
    }
}
