/*
 * Holds a gift card activation outcome that Gson reads from the result key. The constructors
 * chain: the no-argument form goes through the marker form, and both end in the single-argument
 * one.
 */
package pl.ixvenia.datasource.model.response.giftcard.verification;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GiftCardActivationOutput extends BaseOutput {

    @SerializedName("result")
    private final ActivationResult result;

    public final ActivationResult getResult() {
        return this.result;
    }

    // Bit 0 of mask set means the result falls back to CODE_MISMATCH
    public GiftCardActivationOutput(ActivationResult activationResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ActivationResult.CODE_MISMATCH : activationResult);
    }

    public GiftCardActivationOutput() {
        // Mask 1 sets bit 0, so a no-argument instance starts with CODE_MISMATCH instead of null.
        // When Gson builds the object through this constructor and the JSON has no result, that
        // value stays.
        this(null, 1, null);
    }

    public GiftCardActivationOutput(ActivationResult activationResult) {
        super();
        result = activationResult;
    }

}
