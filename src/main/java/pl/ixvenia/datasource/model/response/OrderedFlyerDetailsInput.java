/*
 * Request body holding a flyers list of FlyerPagesSelection. The constructor throws on a null list
 * and keeps the list by reference.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderedFlyerDetailsInput {

    @SerializedName("flyers")
    private final List<FlyerPagesSelection> flyers;

    public OrderedFlyerDetailsInput(List<FlyerPagesSelection> flyers) {
        Intrinsics.checkNotNullParameter(flyers, "");
        this.flyers = flyers;
    }

    public final List<FlyerPagesSelection> getFlyers() {
        return this.flyers;
    }
}
