/*
 * BaseOutput response that maps the JSON flyers array to FlyerDetails objects.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.FlyerDetails;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class OrderedFlyerDetailsOutput extends BaseOutput {

    @SerializedName("flyers")
    private final List<FlyerDetails> flyers;

    public OrderedFlyerDetailsOutput(List<FlyerDetails> flyers) {
        // A null list throws before assignment, and the given list is stored by reference.
        Intrinsics.checkNotNullParameter(flyers, "");
        this.flyers = flyers;
    }

    public final List<FlyerDetails> getFlyers() {
        return this.flyers;
    }
}
