/*
 * Immutable state for a summary screen: a title, lists of discounts each paired with a string, and
 * three display flags. Copies replace chosen properties, and equality and hashing cover all five
 * values.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;

public final class SummaryViewState {
    private final String title;
    /**
     * Each pair couples a string with its list of discounts.
     */
    private final List<Pair<String, List<Discount>>> items;
    private final boolean isGuestAccount;
    private final boolean isHowItWorksVisible;
    private final boolean isUserWasLoggedInPast;

    // Each set bit of the mask keeps the current value of the matching property
    public static SummaryViewState copy$default(SummaryViewState summaryViewState, String str, List list, boolean z, boolean z2, boolean z3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = summaryViewState.title;
        }
        if ((i & 2) != 0) {
            list = summaryViewState.items;
        }
        if ((i & 4) != 0) {
            z = summaryViewState.isHowItWorksVisible;
        }
        if ((i & 8) != 0) {
            z2 = summaryViewState.isGuestAccount;
        }
        if ((i & 16) != 0) {
            z3 = summaryViewState.isUserWasLoggedInPast;
        }
        return summaryViewState.copy(str, list, z, z2, z3);
    }

    /**
     * Arguments follow the constructor order, where isHowItWorksVisible comes before
     * isGuestAccount even though the fields are declared the other way round.
     */
    public final SummaryViewState copy(String str, List<? extends Pair<String, ? extends List<Discount>>> list, boolean z, boolean z2, boolean z3) {
        return new SummaryViewState(str, list, z, z2, z3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryViewState)) {
            return false;
        }
        SummaryViewState summaryViewState = (SummaryViewState) obj;
        // Title and items compare null-safely with equals; the flags compare by value.
        return Intrinsics.areEqual(this.title, summaryViewState.title) && Intrinsics.areEqual(this.items, summaryViewState.items) && this.isHowItWorksVisible == summaryViewState.isHowItWorksVisible && this.isGuestAccount == summaryViewState.isGuestAccount && this.isUserWasLoggedInPast == summaryViewState.isUserWasLoggedInPast;
    }

    @Override
    public int hashCode() {
        // title and items must be non-null here, unlike in equals.
        int hashCode = this.title.hashCode();
        int hashCode2 = this.items.hashCode();
        boolean z = this.isHowItWorksVisible;
        int i = 1;
        int i2 = z ? 1 : 0;
        boolean z2 = this.isGuestAccount;
        int i5 = z2 ? 1 : 0;
        boolean z3 = this.isUserWasLoggedInPast;
        // Together with the line before, this makes the last flag count as 1 when true and 0 when
        // false, like the other two flags.
        if (!z3) {
            i = z3 ? 1 : 0;
        }
        // Standard 31-multiplier fold; example with title hash 2, items hash 3 and flags true,
        // false, true: ((((2*31+3)*31+1)*31+0)*31+1) = 1937377.
        return (((((((hashCode * 31) + hashCode2) * 31) + i2) * 31) + i5) * 31) + i;
    }

    @Override
    public String toString() {
        String str = this.title;
        List<Pair<String, List<Discount>>> list = this.items;
        boolean z = this.isHowItWorksVisible;
        boolean z2 = this.isGuestAccount;
        boolean z3 = this.isUserWasLoggedInPast;
        StringBuilder sb = new StringBuilder();
        // The printed label is FavBrandsSummaryViewState, not the class name.
        sb.append("FavBrandsSummaryViewState(title=");
        sb.append(str);
        sb.append(", items=");
        sb.append(list);
        sb.append(", isHowItWorksVisible=");
        sb.append(z);
        sb.append(", isGuestAccount=");
        sb.append(z2);
        sb.append(", isUserWasLoggedInPast=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }

    public SummaryViewState(String str, List<? extends Pair<String, ? extends List<Discount>>> list, boolean z, boolean z2, boolean z3) {
        this.title = str;
        // The list is stored as passed, not copied, so later changes to it show through this
        // state.
        this.items = (List<Pair<String, List<Discount>>>) (List) list;
        this.isHowItWorksVisible = z;
        this.isGuestAccount = z2;
        this.isUserWasLoggedInPast = z3;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Pair<String, List<Discount>>> getItems() {
        return this.items;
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
}
