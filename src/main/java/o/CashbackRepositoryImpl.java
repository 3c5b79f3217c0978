/*
 * Forwards cashback queries and actions to the shared GoodieService, except the widget request,
 * which goes to CashbackRestService. Most methods return the service result after handing
 * Schedulers.io() to extraCallbackWithResult. getCashbackWithdrawalDetails and
 * sendCashbackWithdrawal call firstOrError instead, and getBrandCashbackDetails returns the
 * service value untouched. The class keeps no state beyond the two injected services, so its
 * methods can be called in any order.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.legacy.api.CashbackRestService;
import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.legacy.output.CashbackBrandsListOutput;
import pl.ixvenia.datasource.model.legacy.output.CashbackWidgetOutput;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackWithdrawalConditionsOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

public final class CashbackRepositoryImpl implements CashbackRepository {
    /**
     * Used by getCashbackWidget alone; every other method calls apiService.
     */
    private final CashbackRestService cashbackRestService;
    private final GoodieService apiService;

    public CashbackRepositoryImpl(GoodieService apiService, CashbackRestService cashbackRestService) {
        Intrinsics.checkNotNullParameter(apiService, "");
        // Both services are null-checked, so neither field is null once construction succeeds.
        Intrinsics.checkNotNullParameter(cashbackRestService, "");
        this.apiService = apiService;
        this.cashbackRestService = cashbackRestService;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackComplaintValidateOutput> validateCashbackComplaint(String brandId, String orderNumber, String purchaseDate) {
        // All three complaint fields must be non-null. Each check throws before the request is
        // built, and the fields are passed on in the order received.
        Intrinsics.checkNotNullParameter(brandId, "");
        Intrinsics.checkNotNullParameter(orderNumber, "");
        Intrinsics.checkNotNullParameter(purchaseDate, "");
        setContentPadding<CashbackComplaintValidateOutput> result = this.apiService.validateCashbackComplaint(brandId, orderNumber, purchaseDate).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackDetails> getUserCashbackDetails() {
        setContentPadding<CashbackDetails> result = this.apiService.getUserCashbackDetails().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        // A null result from extraCallbackWithResult throws here rather than reaching the caller.
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions() {
        setContentPadding<CashbackWithdrawalConditionsOutput> result = this.apiService.getUserCashbackWithdrawalConditions().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<BannerListOutput> getCashbackBannerList() {
        setContentPadding<BannerListOutput> result = this.apiService.getCashbackBannerList().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackBrandOutput> getCashbackGroupedBrands() {
        setContentPadding<CashbackBrandOutput> result = this.apiService.getCashbackGroupedBrands().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackBrandDetailsOutput> getBrandCashbackDetails(String brandId, String campaignId) {
        Intrinsics.checkNotNullParameter(brandId, "");
        // Unlike its neighbours, this returns the service result as it comes, with no scheduler
        // passed. campaignId has no null check and is forwarded as given, possibly null.
        return this.apiService.getBrandCashbackDetailsV2(brandId, campaignId);
    }

    @Override // o.CashbackRepository
    public setContentPadding<List<Brand>> getPersonalizedBrandList(int page, int pageSize) {
        // The service output is mapped through toBrandList, so callers receive only the brand list
        // from it. page and pageSize are forwarded unchanged, and Schedulers.io() then goes to
        // extraCallbackWithResult.
        setContentPadding result = this.apiService.getPeronalizedCaskbackBrands(page, pageSize).extraCallback(output -> toBrandList(output)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final List toBrandList(CashbackBrandsListOutput output) {
        Intrinsics.checkNotNullParameter(output, "");
        // Returns getData() as it is, with no copy and no null replacement.
        return output.getData();
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails() {
        // The service value takes subscribeOn(Schedulers.io()) and then firstOrError. Only its
        // first emission is delivered, and an empty source ends in an error rather than a value.
        setContentPadding<CashbackWithdrawalDetailsOutput> result = this.apiService.getCashbackWithdrawalDetails().subscribeOn(io.reactivex.schedulers.Schedulers.io()).firstOrError();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(CashbackSendWithdrawalInput withdrawalInput) {
        // withdrawalInput is not null-checked and no scheduler is applied in this method;
        // firstOrError again keeps just the first emission.
        setContentPadding<CashbackSendWithdrawalOutput> result = this.apiService.sendCashbackWithdrawal(withdrawalInput).firstOrError();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.CashbackRepository
    public setContentPadding<CashbackWidgetOutput> getCashbackWidget() {
        // Widget data comes from the rest service rather than apiService. The result gets the same
        // null check as the other methods.
        setContentPadding<CashbackWidgetOutput> result = this.cashbackRestService.getCashbackWidget().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
}
