/*
 * Contract for cashback reads and writes: complaint validation, balances and withdrawals, banners
 * and brand lists. Each of its ten methods returns a setContentPadding typed by its output model.
 * The interface itself holds no state and sets no call order.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.legacy.output.CashbackWidgetOutput;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandDetailsOutput;
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackWithdrawalConditionsOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

/** The cashback data of the signed-in user (CashbackRepositoryImpl). */
public interface CashbackRepository {
    /**
     * All three complaint fields are plain strings, so this type does not fix the format of the
     * purchase date.
     */
    setContentPadding<CashbackComplaintValidateOutput> validateCashbackComplaint(String brandId, String orderNumber, String purchaseDate);

    setContentPadding<CashbackDetails> getUserCashbackDetails();

    setContentPadding<CashbackWithdrawalConditionsOutput> getUserCashbackWithdrawalConditions();

    setContentPadding<BannerListOutput> getCashbackBannerList();

    setContentPadding<CashbackBrandOutput> getCashbackGroupedBrands();

    setContentPadding<CashbackBrandDetailsOutput> getBrandCashbackDetails(String brandId, String campaignId);

    /**
     * page comes before pageSize, and both are int, so swapped arguments still compile.
     */
    setContentPadding<List<Brand>> getPersonalizedBrandList(int page, int pageSize);

    setContentPadding<CashbackWithdrawalDetailsOutput> getCashbackWithdrawalDetails();

    /**
     * This is the only method here that takes an input object rather than plain values.
     */
    setContentPadding<CashbackSendWithdrawalOutput> sendCashbackWithdrawal(CashbackSendWithdrawalInput withdrawalInput);

    setContentPadding<CashbackWidgetOutput> getCashbackWidget();
}
