package pl.ixvenia.datasource.model.response.loyaltycard;

import o.hasFocus;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

/**
 * Describes one program as this class exposes it, with getters only and no setters.
 */
public class AvailableProgram {
    @hasFocus(ICustomTabsCallback = "programId")
    private String programId;

    @hasFocus(ICustomTabsCallback = "programName")
    private String programName;

    @hasFocus(ICustomTabsCallback = "brandLogo")
    private String brandLogo;

    @hasFocus(ICustomTabsCallback = "cardBackgroundColor")
    private String cardBackgroundColor;

    @hasFocus(ICustomTabsCallback = "cardTextColor")
    private String cardTextColor;

    /**
     * This is a primitive int, so it is never null.
     */
    @hasFocus(ICustomTabsCallback = "discountCount")
    private int discountCount;

    @hasFocus(ICustomTabsCallback = "cardBackgroundImage")
    private String cardBackgroundImage;

    /**
     * Unlike every other field here, cardType and redirectUrl carry no hasFocus annotation.
     */
    private CardType cardType;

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
