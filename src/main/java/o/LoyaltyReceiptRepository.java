/*
 * Receipt repository that forwards list, save and upload calls to the injected service and makes
 * each returned call subscribe on the background scheduler, so the request work starts off the
 * subscribing thread. Arguments and results pass through Checks before use or return.
 */
package o;

import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptFilterType;
import pl.ixvenia.datasource.model.request.loyaltycard.ReceiptSaveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class LoyaltyReceiptRepository implements ReceiptRepository {
    private final GoodieService goodieService;

    public LoyaltyReceiptRepository(GoodieService goodieService) {
        // The service is required at construction and shared by all three calls.
        Checks.checkParameter((Object) goodieService, "");
        this.goodieService = goodieService;
    }

    @Override
    public AsyncCall<ReceiptListOutput> getReceiptList(ReceiptFilterType filterType, String offsetId) {
        Checks.checkParameter((Object) filterType, "");
        Checks.checkParameter((Object) offsetId, "");
        AsyncCall<ReceiptListOutput> result = this.goodieService.getReceiptList(filterType, offsetId).subscribeOn(AppSchedulers.background());
        Checks.checkExpression((Object) result, "");
        return result;
    }

    @Override
    public AsyncCall<LoyaltyReceiptOutput> saveReceipt(ReceiptSaveInput request) {
        Checks.checkParameter((Object) request, "");
        AsyncCall<LoyaltyReceiptOutput> result = this.goodieService.saveReceipt(request).subscribeOn(AppSchedulers.background());
        Checks.checkExpression((Object) result, "");
        return result;
    }

    @Override
    public AsyncCall<ReceiptUploadOutput> uploadReceipt(String fileName, UploadBody body) {
        Checks.checkParameter((Object) fileName, "");
        Checks.checkParameter((Object) body, "");
        AsyncCall<ReceiptUploadOutput> result = this.goodieService.uploadReceipt(fileName, body).subscribeOn(AppSchedulers.background());
        Checks.checkExpression((Object) result, "");
        return result;
    }
}
