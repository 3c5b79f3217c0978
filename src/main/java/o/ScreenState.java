/*
 * Defines every state a screen model can emit. Initial and Empty are stateless singletons.
 * CashbackContentState holds cashback dashboard figures. EmptyState and EmptyStateLoading carry
 * the first-transaction bonus text, with brands in the loaded case. Loaded, Header and Details
 * describe the mall widget. Only the cashback and empty-state classes override equals, hashCode
 * and toString; Loaded, Header and Details keep identity equality, so two instances with the same
 * data compare unequal.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.datasource.model.core.FeatureType;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;

public abstract class ScreenState {
    /** What a screen shows: its loading view, its content or its error view. */
    public enum ViewState {
        LOADING,
        CONTENT,
        ERROR
    }

    /**
     * The marker is ignored; every subclass passes null here to reach the private constructor.
     */
    public ScreenState(ConstructorMarker marker) {
        this();
    }

    private ScreenState() {
    }

    public static final class Initial extends ScreenState {
        /**
         * Single shared instance; identity equals is enough because no other instance can exist.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }
    }

    public static final class CashbackContentState extends ScreenState {
        private final double approvedAmount;
        private final int dashboardScaleThreshold;
        private final boolean hasNewTransactions;
        private final boolean isGuestAccount;
        private final double pendingAmount;

        /**
         * All five values are stored exactly as given, and none is range-checked.
         */
        public CashbackContentState(int dashboardScaleThreshold, boolean hasNewTransactions, double pendingAmount, double approvedAmount, boolean isGuestAccount) {
            super(null);
            this.dashboardScaleThreshold = dashboardScaleThreshold;
            this.hasNewTransactions = hasNewTransactions;
            this.pendingAmount = pendingAmount;
            this.approvedAmount = approvedAmount;
            this.isGuestAccount = isGuestAccount;
        }

        public final int dashboardScaleThreshold() {
            return this.dashboardScaleThreshold;
        }

        public final boolean hasNewTransactions() {
            return this.hasNewTransactions;
        }

        public final double pendingAmount() {
            return this.pendingAmount;
        }

        public final double approvedAmount() {
            return this.approvedAmount;
        }

        public final boolean isGuestAccount() {
            return this.isGuestAccount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CashbackContentState)) {
                return false;
            }
            CashbackContentState CashbackContentState = (CashbackContentState) obj;
            if (this.dashboardScaleThreshold != CashbackContentState.dashboardScaleThreshold) {
                return false;
            }
            if (this.hasNewTransactions != CashbackContentState.hasNewTransactions) {
                return false;
            }
            // The amounts are compared as boxed Doubles through Checks.areEqual rather than with
            // ==.
            if (!Checks.areEqual(Double.valueOf(this.pendingAmount), Double.valueOf(CashbackContentState.pendingAmount))) {
                return false;
            }
            if (!Checks.areEqual(Double.valueOf(this.approvedAmount), Double.valueOf(CashbackContentState.approvedAmount))) {
                return false;
            }
            return this.isGuestAccount == CashbackContentState.isGuestAccount;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order as h*31 + next, with booleans counting 1 or
            // 0. For example, threshold 2, new transactions true, both amounts 0.0 and guest
            // false: (2*31+1)*31 = 1953, then 1953*31*31 = 1876833, since Double.hashCode(0.0) is
            // 0. Large values wrap silently on int overflow.
            int i = this.dashboardScaleThreshold * 31;
            boolean z = this.hasNewTransactions;
            int i2 = z ? 1 : 0;
            int i3 = (i + i2) * 31;
            Double valueOf = Double.valueOf(this.pendingAmount);
            // Double.hashCode folds the value's 64-bit pattern into an int, so equal amounts
            // always hash alike.
            int i4 = (i3 + (valueOf instanceof Double ? Double.hashCode(valueOf.doubleValue()) : valueOf.hashCode())) * 31;
            Double valueOf2 = Double.valueOf(this.approvedAmount);
            int i5 = (i4 + (valueOf2 instanceof Double ? Double.hashCode(valueOf2.doubleValue()) : valueOf2.hashCode())) * 31;
            boolean z2 = this.isGuestAccount;
            // This yields 1 for a guest account and 0 otherwise.
            return i5 + (z2 ? 1 : z2 ? 1 : 0);
        }

        @Override
        public String toString() {
            return "CashbackContentState(dashboardScaleThreshold=" + this.dashboardScaleThreshold + ", hasNewTransactions=" + this.hasNewTransactions + ", pendingAmount=" + this.pendingAmount + ", approvedAmount=" + this.approvedAmount + ", isGuestAccount=" + this.isGuestAccount + ')';
        }
    }

    public static final class EmptyState extends ScreenState {
        private final List<Brand> brands;
        private final String firstTransactionBonusInfo;

        /**
         * Both arguments must be non-null. The brand list is kept by reference, not copied.
         */
        public EmptyState(List<Brand> list, String str) {
            super(null);
            Checks.checkParameter(list, "");
            Checks.checkParameter(str, "");
            this.brands = list;
            this.firstTransactionBonusInfo = str;
        }

        public final List<Brand> brands() {
            return this.brands;
        }

        public final String firstTransactionBonusInfo() {
            return this.firstTransactionBonusInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyState)) {
                return false;
            }
            EmptyState EmptyState = (EmptyState) obj;
            if (!Checks.areEqual(this.brands, EmptyState.brands)) {
                return false;
            }
            return Checks.areEqual(this.firstTransactionBonusInfo, EmptyState.firstTransactionBonusInfo);
        }

        @Override
        public int hashCode() {
            return (this.brands.hashCode() * 31) + this.firstTransactionBonusInfo.hashCode();
        }

        @Override
        public String toString() {
            // The brands field is labelled listOfBrands in this output.
            return "EmptyState(listOfBrands=" + this.brands + ", firstTransactionBonusInfo=" + this.firstTransactionBonusInfo + ')';
        }
    }

    public static final class EmptyStateLoading extends ScreenState {
        private final String firstTransactionBonusInfo;

        /**
         * The bonus text must be non-null, as it is in EmptyState, so a loading view can show it
         * before the brands arrive.
         */
        public EmptyStateLoading(String str) {
            super(null);
            Checks.checkParameter(str, "");
            this.firstTransactionBonusInfo = str;
        }

        public final String firstTransactionBonusInfo() {
            return this.firstTransactionBonusInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyStateLoading)) {
                return false;
            }
            return Checks.areEqual(this.firstTransactionBonusInfo, ((EmptyStateLoading) obj).firstTransactionBonusInfo);
        }

        @Override
        public int hashCode() {
            return this.firstTransactionBonusInfo.hashCode();
        }

        @Override
        public String toString() {
            return "EmptyStateLoading(firstTransactionBonusInfo=" + this.firstTransactionBonusInfo + ')';
        }
    }

    /** The favourite-mall widget's states (o.FavoriteShoppingMallViewModel): no mall chosen, the malls loading. */
    public static final class Empty extends ScreenState {
        /**
         * Single shared instance, compared by identity.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    /** The first malls to choose the user's mall from. */
    public static final class Loaded extends ScreenState {
        private final PaginatedList<ShoppingMall> malls;

        /**
         * The page is not null-checked here. A null page only fails later, when getMalls calls
         * getItems on it.
         */
        public Loaded(PaginatedList<ShoppingMall> malls) {
            super(null);
            this.malls = malls;
        }

        /**
         * Returns the page's items on each call rather than the PaginatedList itself.
         */
        public final List<ShoppingMall> getMalls() {
            return malls.getItems();
        }
    }

    /** The user's mall loading, under its name (null: the widget's title). */
    public static final class Header extends ScreenState {
        private final String title;

        public Header(String title) {
            super(null);
            this.title = title;
        }

        public final String getTitle() {
            return title;
        }
    }

    /** The user's mall and what it offers. */
    public static final class Details extends ScreenState {
        private final ShoppingMall mall;
        private final List<FeatureType> features;

        /**
         * Neither argument is checked, and both are stored as given.
         */
        public Details(ShoppingMall mall, List<FeatureType> features) {
            super(null);
            this.mall = mall;
            this.features = features;
        }

        public final ShoppingMall getMall() {
            return mall;
        }

        public final List<FeatureType> getFeatures() {
            return features;
        }
    }
}
