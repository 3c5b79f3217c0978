/*
 * Shared base for card types: it stores six @FieldName-tagged card fields and leaves getChecksum
 * to subclasses. All accessors are final, so subclasses cannot change how these fields are read or
 * written. cardId is the one field passed through ParameterCheck.checkNotNull, both in the
 * constructor and in setCardId, so both paths that assign it apply the same check.
 */
package pl.ixvenia.datasource.model.response;

import o.FieldName;
import o.ParameterCheck;

/**
 * Base class for card models
 */
public abstract class CardModel {

    @FieldName("cardName")
    private String cardName;
    @FieldName("id")
    private String cardId;
    @FieldName("programId")
    private String programId;
    @FieldName("programDescription")
    private String programDescription;
    @FieldName("cardNumber")
    private String cardNumber;
    @FieldName("barcodePath")
    private String barcodePath;

    /**
     * Each concrete card computes its own checksum; nothing here defines how.
     */
    public abstract int getChecksum();

    public CardModel(String cardName, String cardId, String programId, String programDescription, String cardNumber, String barcodePath) {
        ParameterCheck.checkNotNull(cardId, "");
        this.cardName = cardName;
        this.cardId = cardId;
        this.programId = programId;
        this.programDescription = programDescription;
        this.cardNumber = cardNumber;
        this.barcodePath = barcodePath;
    }

    public final String getCardName() {
        return cardName;
    }

    /**
     * This setter and the other setters except setCardId accept null without any check.
     */
    public final void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public final String getCardId() {
        return cardId;
    }

    public final void setCardId(String cardId) {
        ParameterCheck.checkNotNull(cardId, "");
        this.cardId = cardId;
    }

    public final String getProgramId() {
        return programId;
    }

    public final void setProgramId(String programId) {
        this.programId = programId;
    }

    public final String getProgramDescription() {
        return programDescription;
    }

    public final void setProgramDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getBarcodePath() {
        return barcodePath;
    }

    public final void setBarcodePath(String barcodePath) {
        this.barcodePath = barcodePath;
    }
}
