/*
 * Holds the response of a card image upload, keeping only the "id" field from the JSON on top of
 * BaseOutput. When Gson builds it without a no-argument constructor, the constructor does not run,
 * so a parsed id can still be null.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualizationCardImageUploadOutput extends BaseOutput {
    @SerializedName("id")
    private final String id;

    /**
     * The id goes to Intrinsics.checkNotNullParameter after super().
     * VirtualizationRegisterCardOutput does not make this call.
     */
    public VirtualizationCardImageUploadOutput(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "");
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }
}
