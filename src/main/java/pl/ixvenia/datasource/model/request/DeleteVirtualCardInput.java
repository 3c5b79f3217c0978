/*
 * Names the virtual card to delete; Gson writes the card id under the JSON name "id".
 */
package pl.ixvenia.datasource.model.request;

import com.google.gson.annotations.SerializedName;

public final class DeleteVirtualCardInput {
    @SerializedName("id")
    private final String cardId;

    public DeleteVirtualCardInput(String cardId) {
        this.cardId = cardId;
    }

    public final String getCardId() {
        return this.cardId;
    }
}
