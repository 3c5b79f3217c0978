package pl.ixvenia.datasource.model.response.giftcard;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant's SerializedName key differs from its Java name.
 */
public enum RegulationType {
    @SerializedName("product_regulation")
    PRODUCT,
    @SerializedName("payment_card_regulation")
    PAYMENT,
    @SerializedName("rodo_information_obligation")
    RODO
}
