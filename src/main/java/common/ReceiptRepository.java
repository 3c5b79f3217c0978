/*
 * Contract for receipt operations in which each call returns an RxSingle yielding its output model
 * once, leaving scheduling and composition to the caller.
 */
package common;

import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;

public interface ReceiptRepository {
    RxSingle<LoyaltyReceiptOutput> save(ReceiptSaveInput receiptSaveInput);

    RxSingle<ReceiptUploadOutput> upload(String str, UploadPart uploadPart);

    /**
     * Lists receipts of the given filter type for one card id.
     */
    RxSingle<ReceiptListOutput> getReceipts(ReceiptFilterType filterType, String cardId);
}
