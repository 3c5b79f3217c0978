/*
 * Holds the response of a card registration, keeping only the "id" field, which may be null.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import com.google.gson.annotations.SerializedName;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class VirtualizationRegisterCardOutput extends BaseOutput {
    @SerializedName("id")
    private final String id;

    public VirtualizationRegisterCardOutput(String str) {
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }
}
