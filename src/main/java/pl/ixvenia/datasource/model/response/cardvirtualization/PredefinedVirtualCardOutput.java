/*
 * Wraps the response of a predefined card request, with the JSON "data" object mapped onto a
 * PredefinedVirtualCardModel. The no-argument constructor leaves the card details null until Gson
 * or the setter fills them.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class PredefinedVirtualCardOutput extends BaseOutput {
    @SerializedName("data")
    private PredefinedVirtualCardModel cardDetails;

    public PredefinedVirtualCardOutput() {
        // Mask 1 sets bit 0x1, so the card argument is replaced by null.
        this(null, 1, null);
    }

    public PredefinedVirtualCardOutput(PredefinedVirtualCardModel predefinedVirtualCardModel) {
        this.cardDetails = predefinedVirtualCardModel;
    }

    // Bit 0x1 of the mask replaces the card details with null.
    public PredefinedVirtualCardOutput(PredefinedVirtualCardModel predefinedVirtualCardModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : predefinedVirtualCardModel);
    }

    public final PredefinedVirtualCardModel getCardDetails() {
        return this.cardDetails;
    }

    public final void setCardDetails(PredefinedVirtualCardModel predefinedVirtualCardModel) {
        this.cardDetails = predefinedVirtualCardModel;
    }
}
