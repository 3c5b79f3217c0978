/*
 * Bundles an account number, recipient, save-data flag and token into one value, all set by the
 * only constructor. The class declares no getters or setters, so nothing in it changes the fields
 * after construction.
 */
package pl.ixvenia.feature.cashback.model.transaction;

public class CashbackSendWithdrawalInput  {
    private String accountNumber;
    private String recipient;
    private boolean saveData;
    private String token;

    public CashbackSendWithdrawalInput(String accountNumber,
                                       String recipient,
                                       boolean saveData,
                                       String token) {
        this.accountNumber = accountNumber;
        this.recipient = recipient;
        this.saveData = saveData;
        this.token = token;
    }
}
