package pl.ixvenia.datasource.model.response.loyaltycard;

import o.hasFocus;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

/**
 * A program the user is registered in. Card activity and program activity are tracked separately.
 */
public class RegisteredProgram {

    @hasFocus(ICustomTabsCallback = "programId")
    private String programId;

    @hasFocus(ICustomTabsCallback = "programName")
    private String programName;

    @hasFocus(ICustomTabsCallback = "brandLogo")
    private String brandLogo;

    @hasFocus(ICustomTabsCallback = "cardBackgroundImage")
    private String cardBackgroundImage;

    @hasFocus(ICustomTabsCallback = "cardBackgroundColor")
    private String cardBackgroundColor;

    @hasFocus(ICustomTabsCallback = "cardTextColor")
    private String cardTextColor;

    @hasFocus(ICustomTabsCallback = "cardId")
    private String cardId;

    @hasFocus(ICustomTabsCallback = "cardType")
    private CardType cardType;

    /**
     * This is a primitive int, so it is never null.
     */
    @hasFocus(ICustomTabsCallback = "discountCount")
    private int discountCount;

    /**
     * isCardActive and isProgramActive are independent. Either one can be true while the other is
     * false.
     */
    @hasFocus(ICustomTabsCallback = "isCardActive")
    private boolean isCardActive;

    @hasFocus(ICustomTabsCallback = "isProgramActive")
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
