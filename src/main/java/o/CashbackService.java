/*
 * Declares the cashback operations as retrofit2 Call objects, covering banners, brand lists and
 * details, complaint validation, the widget, cashback details and withdrawals. Each method only
 * builds a call; nothing is sent until the caller executes or enqueues it, and a Call can be run
 * once.
 */
package o;

import java.util.List;

import retrofit2.Call;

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

public interface CashbackService {
    Call<BannerListOutput> getBanners();

    /**
     * Offset and limit are passed through unchanged, so a caller paging through brands advances
     * offset by limit each time, for example 0, 20, 40 with a limit of 20.
     */
    Call<List<Brand>> getBrands(int offset, int limit);

    /**
     * All three strings go to the call as given, with no null or empty checks here.
     */
    Call<CashbackComplaintValidateOutput> validateComplaint(String orgUnitId, String userId, String number);

    Call<CashbackWithdrawalConditionsOutput> getWithdrawalConditions();

    Call<CashbackWidgetOutput> getWidget();

    Call<CashbackBrandDetailsOutput> getBrandDetails(String brandId, String category);

    Call<CashbackWithdrawalDetailsOutput> getWithdrawalDetails();

    Call<CashbackDetails> getCashbackDetails();

    /**
     * The input object is the payload of the withdrawal request.
     */
    Call<CashbackSendWithdrawalOutput> sendWithdrawal(CashbackSendWithdrawalInput cashbackSendWithdrawalInput);

    Call<CashbackBrandOutput> getCashbackBrand();
}
