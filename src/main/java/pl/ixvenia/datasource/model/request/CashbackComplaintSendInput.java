/*
 * Carries one cashback complaint as request data: the complaint type, the transaction it refers
 * to, and the order details the user typed in. The constructor sets every field once, and the
 * class has no getters or setters.
 */
package pl.ixvenia.datasource.model.request;

import java.math.BigDecimal;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;

public class CashbackComplaintSendInput {
    private CashbackTransactionComplaintItem.ComplaintType complaintType;
    private String transactionId;

    private String userGivenBrandId;
    private String userGivenOrderId;
    private BigDecimal userGivenOrderAmount;
    private String userGivenTransactionDate;
    private String userGivenDescription;
    private BigDecimal userGivenCashbackAmount;
    /**
     * Holds the channel as an integer rather than as the enum, so the stored form is whatever
     * ChannelType.getValue returns.
     */
    private Integer userGivenChannelType;

    public CashbackComplaintSendInput(CashbackTransactionComplaintItem.ComplaintType complaintType, String transactionId, String userGivenBrandId, String userGivenOrderId, BigDecimal userGivenOrderAmount, String userGivenTransactionDate, String userGivenDescription, BigDecimal userGivenCashbackAmount, CashbackTransactionComplaintItem.ChannelType channelType) {
        this.complaintType = complaintType;
        this.transactionId = transactionId;

        this.userGivenBrandId = userGivenBrandId;
        this.userGivenOrderId = userGivenOrderId;
        this.userGivenOrderAmount = userGivenOrderAmount;
        this.userGivenTransactionDate = userGivenTransactionDate;
        this.userGivenDescription = userGivenDescription;
        this.userGivenCashbackAmount = userGivenCashbackAmount;
        // A null channel type stays null instead of throwing; otherwise only its integer value is
        // kept.
        this.userGivenChannelType = channelType != null ? channelType.getValue() : null;
    }
}
