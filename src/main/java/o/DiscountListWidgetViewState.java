/*
 * Immutable snapshot published by DiscountListWidgetViewModel: the loaded discounts and three
 * flags, with value equality and hashing over all four fields.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.Discount;

public final class DiscountListWidgetViewState {
    private final List<Discount> discountList;
    private final boolean isGuestAccount;
    private final boolean isHowItWorksVisible;
    private final boolean isUserWasLoggedInPast;

    /**
     * Parameter order (list, how-it-works, guest, logged-in-past) differs from field order;
     * swapping the two middle booleans would still compile and silently mix them.
     */
    public DiscountListWidgetViewState(List<Discount> discountList, boolean isHowItWorksVisible, boolean isGuestAccount, boolean isUserWasLoggedInPast) {
        Intrinsics.checkNotNullParameter(discountList, "");
        this.discountList = discountList;
        this.isHowItWorksVisible = isHowItWorksVisible;
        this.isGuestAccount = isGuestAccount;
        this.isUserWasLoggedInPast = isUserWasLoggedInPast;
    }

    public final List<Discount> getDiscountList() {
        return this.discountList;
    }

    public final boolean isHowItWorksVisible() {
        return this.isHowItWorksVisible;
    }

    public final boolean isGuestAccount() {
        return this.isGuestAccount;
    }

    public final boolean isUserWasLoggedInPast() {
        return this.isUserWasLoggedInPast;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountListWidgetViewState)) {
            return false;
        }
        DiscountListWidgetViewState discountListWidgetViewState = (DiscountListWidgetViewState) obj;
        // Lists are compared with their own equals, so states holding different list objects with
        // equal elements compare equal.
        return Intrinsics.areEqual((Object) this.discountList, (Object) discountListWidgetViewState.discountList) && this.isHowItWorksVisible == discountListWidgetViewState.isHowItWorksVisible && this.isGuestAccount == discountListWidgetViewState.isGuestAccount && this.isUserWasLoggedInPast == discountListWidgetViewState.isUserWasLoggedInPast;
    }

    public int hashCode() {
        int result = this.discountList.hashCode();
        // Each flag adds 1 or 0 after multiplying by 31; an empty list (hash 1) with flags true,
        // false, true gives ((1*31+1)*31+0)*31+1 = 30753.
        result = (result * 31) + (this.isHowItWorksVisible ? 1 : 0);
        result = (result * 31) + (this.isGuestAccount ? 1 : 0);
        return (result * 31) + (this.isUserWasLoggedInPast ? 1 : 0);
    }

    public String toString() {
        return "DiscountListWidgetViewState(discountList=" + this.discountList + ", isHowItWorksVisible=" + this.isHowItWorksVisible + ", isGuestAccount=" + this.isGuestAccount + ", isUserWasLoggedInPast=" + this.isUserWasLoggedInPast + ")";
    }
}
