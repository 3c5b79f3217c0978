/*
 * Immutable holder of four reward-receipt values, set once by the constructor and exposed only
 * through @FieldName-tagged fields.
 */
package pl.ixvenia.datasource.model.request.loyaltycard;

import o.FieldName;

public class LoyaltyRewardReceiveInput {
    @FieldName("programId")
    private String programId;
    @FieldName("qrCode")
    private String qrCode;
    @FieldName("pin")
    private String pin;
    @FieldName("rewardId")
    private String rewardId;

    /**
     * Arguments come as programId, rewardId, qrCode, pin, not in field order, so callers must pass
     * rewardId second.
     */
    public LoyaltyRewardReceiveInput(String programId, String rewardId, String qrCode, String pin) {
        this.programId = programId;
        this.qrCode = qrCode;
        this.pin = pin;
        this.rewardId = rewardId;
    }
}
