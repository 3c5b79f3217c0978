/*
 * Wraps withdrawal api calls. getWithdrawalDetails returns the api result unchanged.
 * sendWithdrawal removes whitespace from its second argument, builds the request input, and
 * attaches a success hook that posts a WithdrawalSuccessEvent on the shared navigator bus.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;

public final class WithdrawalRepository {
    private final WithdrawalApi api;
    private final RxBus<Object> navigator;

    public WithdrawalRepository(WithdrawalApi withdrawalApi, RxBus<Object> screenNavigator) {
        Intrinsics.checkNotNullParameter(withdrawalApi, "");
        Intrinsics.checkNotNullParameter(screenNavigator, "");
        this.api = withdrawalApi;
        this.navigator = screenNavigator;
    }

    public final setContentPadding<CashbackWithdrawalDetailsOutput> getWithdrawalDetails() {
        return this.api.getWithdrawalDetails();
    }

    /**
     * The first argument is required. A null second argument is sent as null, and the third
     * argument and the flag pass through unchanged. The input's constructor order differs from
     * this method's: the cleaned second argument, the third, the flag, then the first.
     */
    public final setContentPadding<CashbackSendWithdrawalOutput> sendWithdrawal(String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "");
        WithdrawalApi withdrawalApi = this.api;
        String str4 = null;
        if (str2 != null) {
            // Strip all whitespace from the account number.
            str4 = new TypedValues("\\s").onNavigationEvent(str2, "");
        }
        WithdrawalRepository withdrawalRepository = this;
        // The success hook runs only when the returned result succeeds, so a failed send posts no
        // event.
        setContentPadding<CashbackSendWithdrawalOutput> doOnSuccess = withdrawalApi.sendWithdrawal(new CashbackSendWithdrawalInput(str4, str3, z, str)).doOnSuccess(output -> {
            onWithdrawalSent(withdrawalRepository, output);
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "");
        return doOnSuccess;
    }

    /**
     * The output is ignored, and each success posts a new event object.
     */
    private static final void onWithdrawalSent(WithdrawalRepository withdrawalRepository, CashbackSendWithdrawalOutput cashbackSendWithdrawalOutput) {
        Intrinsics.checkNotNullParameter(withdrawalRepository, "");
        withdrawalRepository.navigator.send(new WithdrawalSuccessEvent());
    }
}
