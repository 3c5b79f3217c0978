/*
 * Wraps ReceiptApi calls for loyalty card receipts and exposes a stream read from the injected
 * cache. getReceipts queries with ReceiptFilterType.LoyaltyCard and unwraps the response to its
 * item list. saveReceipt builds a ReceiptSaveInput from its arguments and returns the API's result
 * unchanged. Both collaborators come through the constructor and stay final.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListItem;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;

public final class ReceiptRepositoryKt {
    private final MotionScene<Object> cache;
    private final ReceiptApi receiptApi;

    public ReceiptRepositoryKt(ReceiptApi receiptApi, MotionScene<Object> cache) {
        this.receiptApi = receiptApi;
        this.cache = cache;
    }

    public final getContentPaddingTop<getMaxVelocity> closeEvents() {
        // Reads the cache entry keyed by the getMaxVelocity class and subscribes on whatever
        // io.reactivex.schedulers.Schedulers.io() returns.
        getContentPaddingTop observeIn = this.cache.ICustomTabsCallback(getMaxVelocity.class).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        return observeIn;
    }

    public final setContentPadding<List<ReceiptListItem>> getReceipts(String str) {
        // Only the list from getData() reaches subscribers, so the rest of ReceiptListOutput is
        // dropped here.
        setContentPadding map = this.receiptApi.getReceipts(ReceiptFilterType.LoyaltyCard, str).extraCallback(output -> extractItems(output));
        return map;
    }

    private static final List extractItems(ReceiptListOutput getReceiptsHistoryOutput) {
        return getReceiptsHistoryOutput.getData();
    }

    public final setContentPadding<LoyaltyReceiptOutput> saveReceipt(String str, String str2, String str3, String str4, BigDecimal decimal, String str5, String str6) {
        // ReceiptSaveInput takes these in another order: str4, decimal, str5, str6, then str,
        // str2, str3. Keep both lists in step when changing fields.
        return this.receiptApi.saveReceipt(new ReceiptSaveInput(str4, decimal, str5, str6, str, str2, str3));
    }
}
