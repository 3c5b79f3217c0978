/*
 * Passes each bank-user request (fetch by token, confirm a link, remove the link) to the shared
 * GoodieService and returns the service result after handing Schedulers.io() to
 * extraCallbackWithResult. unlinkCard delegates to removeBankUserLink, so the BankUserRepository
 * and CardApi sides go through one call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.repository.GoodieService;

public final class BankUserRepositoryImpl implements BankUserRepository, CardApi {
    private final GoodieService apiService;

    public BankUserRepositoryImpl(GoodieService apiService) {
        // checkNotNullParameter throws on a null service, so apiService is never null once
        // construction succeeds.
        Intrinsics.checkNotNullParameter(apiService, "");
        this.apiService = apiService;
    }

    @Override // o.BankUserRepository
    public setContentPadding<GetUserByTokenOutput> getBankUserData(String token) {
        // A null token throws here before any service call is made.
        Intrinsics.checkNotNullParameter(token, "");
        setContentPadding<GetUserByTokenOutput> result = this.apiService.getMilleUserData(token).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        // Throws if extraCallbackWithResult hands back null, instead of letting null reach the
        // caller.
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.BankUserRepository
    public setContentPadding<BankUserConfirmationOutput> confirmBankUserLink(MilleUser user) {
        Intrinsics.checkNotNullParameter(user, "");
        setContentPadding<BankUserConfirmationOutput> result = this.apiService.confirmBankUserLink(user).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.BankUserRepository
    public setContentPadding<BankUserUnlinkOutput> removeBankUserLink() {
        setContentPadding<BankUserUnlinkOutput> result = this.apiService.removeBankUserLink().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /** The profile editor's name for removing the link. */
    @Override // o.CardApi
    public setContentPadding<BankUserUnlinkOutput> unlinkCard() {
        // Adds no work of its own: callers of either interface get the same value that
        // removeBankUserLink returns.
        return removeBankUserLink();
    }
}
