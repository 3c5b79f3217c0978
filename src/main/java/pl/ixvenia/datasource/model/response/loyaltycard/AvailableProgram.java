/*
 * Describes one loyalty program offered to the user, as an element of AvailableProgramsOutput's
 * data list. Nothing here sets the fields, so they get values only through reflective
 * deserialization; the getters return them as stored.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import com.google.gson.annotations.SerializedName;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

public class AvailableProgram {
    @SerializedName("programId")
    private String programId;

    @SerializedName("programName")
    private String programName;

    @SerializedName("brandLogo")
    private String brandLogo;

    @SerializedName("cardBackgroundColor")
    private String cardBackgroundColor;

    @SerializedName("cardTextColor")
    private String cardTextColor;

    /**
     * Primitive int, so a missing discountCount reads as 0 rather than null.
     */
    @SerializedName("discountCount")
    private int discountCount;

    @SerializedName("cardBackgroundImage")
    private String cardBackgroundImage;

    /**
     * Unlike every other field here, cardType and redirectUrl carry no SerializedName annotation.
     */
    private CardType cardType;

    /**
     * With no annotation, Gson's default naming matches this field by its Java name, so the JSON
     * key must be exactly redirectUrl; cardType above works the same way.
     */
    private String redirectUrl;

    public String getProgramId() {
        return this.programId;
    }

    public String getProgramName() {
        return this.programName;
    }

    public String getBrandLogo() {
        return this.brandLogo;
    }

    public String getCardBackgroundColor() {
        return this.cardBackgroundColor;
    }

    public String getCardTextColor() {
        return this.cardTextColor;
    }

    public int getDiscountCount() {
        return this.discountCount;
    }

    public String getCardBackgroundImage() {
        return this.cardBackgroundImage;
    }

    public CardType getCardType() {
        return this.cardType;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }
}
