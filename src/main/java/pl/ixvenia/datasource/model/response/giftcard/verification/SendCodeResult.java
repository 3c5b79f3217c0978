package pl.ixvenia.datasource.model.response.giftcard.verification;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant pairs with a SerializedName string written in a different casing.
 */
public enum SendCodeResult {

    @SerializedName("Cooldown")
    COOLDOWN,

    @SerializedName("CodeSent")
    CODE_SENT,

    @SerializedName("Failed")
    FAILED,

    @SerializedName("Undefined")
    UNDEFINED
}
