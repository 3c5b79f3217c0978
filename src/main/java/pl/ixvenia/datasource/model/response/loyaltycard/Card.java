/*
 * Extends CardModel with the owner and display fields of a loyalty card, which Gson fills from
 * JSON. The barcode and identity fields stay in CardModel and come in through the constructor.
 * getId exposes the inherited card id. getChecksum folds the image URLs and the barcode path into
 * one hash, so a change in any of them usually gives a different number.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.ixvenia.datasource.model.response.CardModel;
import pl.ixvenia.datasource.model.response.WalletCardModelType;

public class Card extends CardModel {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("cardBackgroundColor")
    private String cardBackgroundColor;

    @SerializedName("cardTextColor")
    private String cardTextColor;

    @SerializedName("cardBackgroundImage")
    private String cardBackgroundImage;

    @SerializedName("cardWalletBackgroundImage")
    private String cardWalletBackgroundImage;

    /**
     * The JSON key carries the is prefix and the field does not; a missing key leaves false.
     */
    @SerializedName("isAppUpdateRequired")
    private boolean appUpdateRequired;

    @SerializedName("brandLogo")
    private String brandLogo;

    @SerializedName("poweredByLogo")
    private String poweredByLogo;

    @SerializedName("foodCourtMarkImage")
    private String foodCourtMarkImage;

    @SerializedName("cardTypes")
    private List<WalletCardModelType> cardTypes;

    /**
     * Sets only the inherited fields; every field declared in this class keeps its default unless
     * it is set reflectively.
     */
    public Card(@Nullable String cardId, String cardNumber, @Nullable String barcodePath, @Nullable String barcodeType, @Nullable String expiryDate, @Nullable String operationType) {
        super(cardId, cardNumber, barcodePath, barcodeType, expiryDate, operationType);
    }

    public String getCardWalletBackgroundImage() {
        return this.cardWalletBackgroundImage;
    }

    /**
     * Delegates to the inherited card id; this class holds no id of its own.
     */
    @NonNull
    public String getId() {
        return getCardId();
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCardBackgroundColor() {
        return this.cardBackgroundColor;
    }

    public String getCardTextColor() {
        return this.cardTextColor;
    }

    public String getCardBackgroundImage() {
        return this.cardBackgroundImage;
    }

    public String getBrandLogo() {
        return this.brandLogo;
    }

    public String getPoweredByLogo() {
        return this.poweredByLogo;
    }

    public String getFoodCourtMarkImage() {
        return foodCourtMarkImage;
    }

    public List<WalletCardModelType> getCardTypes() {
        return cardTypes;
    }

    @Override
    public int getChecksum() {
        // Concatenation writes a null part as the text null, so missing images never throw here.
        // Names, colors and card types are left out, so changing only those keeps the checksum the
        // same.
        return (this.cardBackgroundImage + this.cardWalletBackgroundImage + this.brandLogo + this.poweredByLogo + getBarcodePath()).hashCode();
    }
}
