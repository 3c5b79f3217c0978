/*
 * Mutable input holder with setters only and no getters. Each field carries a @FieldName key, and
 * some keys differ from the Java name, e.g. showAll is tagged showAllPrograms and
 * previouslyRegisteredPrograms is tagged registeredPrograms.
 */
package pl.ixvenia.datasource.model.request.loyaltycard;

import java.util.ArrayList;
import java.util.List;

import o.FieldName;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

/**
 * Input for API call that returns loyalty programs available to user
 */
public class LoyaltyAvailableProgramsInput {
    @FieldName("showAllPrograms")
    private boolean showAll;
    @FieldName("cardType")
    private CardType cardType;
    /**
     * Starts as an empty list, so it is never null after construction.
     */
    @FieldName("registeredPrograms")
    private List<String> previouslyRegisteredPrograms = new ArrayList<>();
    @FieldName("isDefaultLocation")
    private boolean isDefaultLocation;

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Appends rather than replaces: calling it with [a] and then [b] leaves [a, b].
     * ArrayList.addAll throws NullPointerException on a null argument.
     */
    public void setPreviouslyRegisteredPrograms(List<String> previouslyRegisteredPrograms) {
        this.previouslyRegisteredPrograms.addAll(previouslyRegisteredPrograms);
    }

    public void setDefaultLocation(boolean defaultLocation) {
        isDefaultLocation = defaultLocation;
    }
}
