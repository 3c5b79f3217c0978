/*
 * Response holder for three card lists: loyalty cards, predefined virtual cards and custom virtual
 * cards. Gson annotations map each list from its JSON key.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardModel;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;

public final class RegisteredProgramOfflineCard {

    /**
     * The JSON key loyaltyCards maps to a field with a different name. Renaming the field keeps
     * the mapping, but changing the annotation breaks it.
     */
    @SerializedName("loyaltyCards")
    private final ArrayList<Card> loyaltyCardDetailsList;

    @SerializedName("predefinedVirtualCard")
    private final ArrayList<PredefinedVirtualCardModel> predefinedVirtualCard;

    @SerializedName("customVirtualCard")
    private final ArrayList<CustomVirtualCardModel> customVirtualCard;

    public RegisteredProgramOfflineCard(ArrayList<Card> loyaltyCardDetailsList,
                                        ArrayList<PredefinedVirtualCardModel> predefinedVirtualCard,
                                        ArrayList<CustomVirtualCardModel> customVirtualCard) {
        // There are no null checks here, so any of the three lists may be null. The lists are
        // stored by reference, not copied.
        this.loyaltyCardDetailsList = loyaltyCardDetailsList;
        this.predefinedVirtualCard = predefinedVirtualCard;
        this.customVirtualCard = customVirtualCard;
    }

    public final ArrayList<Card> getLoyaltyCardDetailsList() {
        return this.loyaltyCardDetailsList;
    }

    public final ArrayList<PredefinedVirtualCardModel> getPredefinedVirtualCard() {
        return this.predefinedVirtualCard;
    }

    public final ArrayList<CustomVirtualCardModel> getCustomVirtualCard() {
        return this.customVirtualCard;
    }
}
