/*
 * Describes a loyalty program the user is registered in: the program and card ids, styling,
 * discount count and two activity flags, all read by Gson. It has no setters or constructors, so
 * fields are set only through reflective deserialization.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import com.google.gson.annotations.SerializedName;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

public class RegisteredProgram {

    @SerializedName("programId")
    private String programId;

    @SerializedName("programName")
    private String programName;

    @SerializedName("brandLogo")
    private String brandLogo;

    @SerializedName("cardBackgroundImage")
    private String cardBackgroundImage;

    @SerializedName("cardBackgroundColor")
    private String cardBackgroundColor;

    @SerializedName("cardTextColor")
    private String cardTextColor;

    @SerializedName("cardId")
    private String cardId;

    /**
     * Unlike in AvailableProgram, cardType is annotated here; a value that matches no CardType
     * constant becomes null.
     */
    @SerializedName("cardType")
    private CardType cardType;

    /**
     * A missing key reads as 0.
     */
    @SerializedName("discountCount")
    private int discountCount;

    /**
     * The JSON keys match the field names, isCardActive and isProgramActive. Both are primitives,
     * so a missing key reads as false.
     */
    @SerializedName("isCardActive")
    private boolean isCardActive;

    @SerializedName("isProgramActive")
    private boolean isProgramActive;

    public CardType getCardType() {
        return this.cardType;
    }

    public String getCardTextColor() {
        return this.cardTextColor;
    }

    public String getCardId() {
        return this.cardId;
    }

    public int getDiscountCount() {
        return this.discountCount;
    }

    public boolean isProgramActive() {
        return this.isProgramActive;
    }

    public boolean isCardActive() {
        return this.isCardActive;
    }

    public String getProgramId() {
        return this.programId;
    }

    public String getProgramName() {
        return this.programName;
    }

    public String getCardBackgroundImage() {
        return this.cardBackgroundImage;
    }

    public String getCardBackgroundColor() {
        return this.cardBackgroundColor;
    }

    public String getBrandLogo() {
        return this.brandLogo;
    }
}
