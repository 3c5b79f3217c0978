/*
 * Produces an isFocusedByDefault.ICustomTabsCallback from the User held by userSource and the
 * CashbackWithdrawalDetailsOutput delivered by cashbackSource. loadWithdrawalDetails chains
 * userSource.extraCallbackWithResult() with cashbackSource.extraCallbackWithResult() through
 * onNavigationEvent, then maps each output through toWithdrawalDetails. invoke returns that same
 * chain.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;

public final class isOpaque implements isFocusedByDefault {
    private final NestedScrollingChild2 userSource;
    private final setExact cashbackSource;

    public isOpaque(NestedScrollingChild2 userSource, setExact cashbackSource) {
        Intrinsics.checkNotNullParameter(userSource, "");
        Intrinsics.checkNotNullParameter(cashbackSource, "");
        this.userSource = userSource;
        this.cashbackSource = cashbackSource;
    }

    /**
     * The user is read when the mapping runs, not at construction, and checkNotNull throws if
     * userSource has none by then. A null disclaimer becomes an empty string, so the result never
     * carries null there. The last argument is whatever userSource.onNavigationEvent() returns at
     * that moment.
     */
    private isFocusedByDefault.ICustomTabsCallback toWithdrawalDetails(CashbackWithdrawalDetailsOutput cashbackWithdrawalDetailsOutput) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalDetailsOutput, "");
        User user = this.userSource.onMessageChannelReady();
        Intrinsics.checkNotNull(user);
        String disclamerInfo = cashbackWithdrawalDetailsOutput.getDisclamerInfo();
        if (disclamerInfo == null) {
            disclamerInfo = "";
        }
        return new isFocusedByDefault.ICustomTabsCallback(user, disclamerInfo, this.userSource.onNavigationEvent());
    }

    @Override
    public Object invoke() {
        return loadWithdrawalDetails();
    }

    public setContentPadding<isFocusedByDefault.ICustomTabsCallback> loadWithdrawalDetails() {
        setContentPadding<isFocusedByDefault.ICustomTabsCallback> single = this.userSource.extraCallbackWithResult().onNavigationEvent(this.cashbackSource.extraCallbackWithResult()).extraCallback(output -> toWithdrawalDetails(output));
        // checkNotNullExpressionValue throws if the chained call returned null, so callers get a
        // non-null value or an exception.
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }
}
