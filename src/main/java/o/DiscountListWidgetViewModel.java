/*
 * Drives a discount list widget. Each configuration (filters, order, page size) passed to its
 * ConfigurationObserver puts the view into loading and asks a DiscountsInteractor for that page of
 * discounts. A successful load returns through NextDiscountsReference into onNextDiscounts. That
 * method pairs the list with the user's guest flag, logged-in-past flag and cashback status to set
 * a DiscountListWidgetViewState. A failed load, or a missing user value, ends in toError.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.feature.cashback.model.UserCashback;

public final class DiscountListWidgetViewModel extends app.ConfigurableViewModel<DiscountListWidgetViewState, DiscountListWidgetViewModel.DiscountListWidgetConfiguration> {
    public static final Companion Companion = new Companion(null);
    /**
     * Supplies the user, guest flag and logged-in-past flag read in onNextDiscounts; it plays no
     * part in loading discounts.
     */
    private final app.UserStateProvider discountsSource;
    /**
     * Built once in the constructor; every load and updateFilter call goes through it.
     */
    private final app.DiscountsInteractor store;

    // Accessors used by the function reference classes and local callbacks.
    public static final app.DiscountsInteractor accessStore(DiscountListWidgetViewModel viewModel) {
        return viewModel.store;
    }

    /**
     * Lets NextDiscountsReference hand a loaded list to the private onNextDiscounts.
     */
    public static final void accessOnNextDiscounts(DiscountListWidgetViewModel viewModel, List list) {
        viewModel.onNextDiscounts(list);
    }

    /**
     * Lets ErrorReference pass a load failure to the private toError.
     */
    public static final void accessToError(DiscountListWidgetViewModel viewModel, Throwable e) {
        viewModel.toError(e);
    }

    public static final void accessToLoading(DiscountListWidgetViewModel viewModel) {
        viewModel.toLoading();
    }

    /**
     * Used by UserStateHandler to publish the state it builds.
     */
    public static final void accessSetState(DiscountListWidgetViewModel viewModel, DiscountListWidgetViewState state) {
        viewModel.setState(state);
    }

    /**
     * Value object for one widget setup; equals and hashCode cover all three fields, so
     * configurations with equal filters, order and page size compare equal.
     */
    public static final class DiscountListWidgetConfiguration {
        private final DiscountFilters filters;
        private final DiscountOrder order;
        private final int pageSize;

        public DiscountListWidgetConfiguration() {
            // Mask 7 is 1 | 2 | 4, so all three bits are set and the nulls and 0 are replaced:
            // empty filters, empty order and a page size of 7.
            this(null, null, 0, 7, null);
        }

        public DiscountListWidgetConfiguration(DiscountFilters discountFilters, DiscountOrder discountOrder, int pageSize) {
            // Filters and order must be non-null; the mask constructor forwards a null unchanged
            // when its bit is clear, which then fails these checks.
            Intrinsics.checkNotNullParameter(discountFilters, "");
            Intrinsics.checkNotNullParameter(discountOrder, "");
            this.filters = discountFilters;
            this.order = discountOrder;
            this.pageSize = pageSize;
        }

        public final DiscountFilters getFilters() {
            return this.filters;
        }

        public final DiscountOrder getOrder() {
            return this.order;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiscountListWidgetConfiguration)) {
                return false;
            }
            DiscountListWidgetConfiguration discountListWidgetConfiguration = (DiscountListWidgetConfiguration) obj;
            return Intrinsics.areEqual((Object) this.filters, (Object) discountListWidgetConfiguration.filters) && Intrinsics.areEqual((Object) this.order, (Object) discountListWidgetConfiguration.order) && this.pageSize == discountListWidgetConfiguration.pageSize;
        }

        public int hashCode() {
            // With page size 7 this gives (filters hash * 31 + order hash) * 31 + 7, wrapping on
            // int overflow.
            return (((this.filters.hashCode() * 31) + this.order.hashCode()) * 31) + this.pageSize;
        }

        public String toString() {
            return "DiscountListWidgetConfiguration(filters=" + this.filters + ", order=" + this.order + ", pageSize=" + this.pageSize + ")";
        }

        // Bits of defaultsMask select the default filters, order and page size of 7.
        public DiscountListWidgetConfiguration(DiscountFilters discountFilters, DiscountOrder discountOrder, int pageSize, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? DiscountFilters.Companion.getEmpty() : discountFilters,
                    (defaultsMask & 2) != 0 ? DiscountOrder.Companion.getEmpty() : discountOrder,
                    (defaultsMask & 4) != 0 ? 7 : pageSize);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The repository is only handed to the new DiscountsInteractor, not kept in a field.
     */
    public DiscountListWidgetViewModel(app.DiscountRepository screenSurface, app.UserStateProvider discountsSource) {
        Intrinsics.checkNotNullParameter(screenSurface, "");
        Intrinsics.checkNotNullParameter(discountsSource, "");
        this.discountsSource = discountsSource;
        AppLog.Companion.debug("VIEWMODEL UNICORN: " + DiscountListWidgetViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
        // The interactor shares the view model's disposables from getDisposables.
        this.store = new app.DiscountsInteractor(getDisposables(), screenSurface);
    }

    /**
     * Each call registers a new ConfigurationObserver through observeConfiguration;
     * onConfigurationChanged calls this again.
     */
    public final void observeDiscounts() {
        AppLog.Companion.debug("VIEWMODEL UNICORN: " + DiscountListWidgetViewModel.class.getSimpleName() + ".observeDiscounts (" + hashCode() + ")");
        final class ConfigurationObserver extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object obj) {
                // The observed value must be a DiscountListWidgetConfiguration, or this cast
                // throws ClassCastException.
                onConfiguration((DiscountListWidgetConfiguration) obj);
                return Unit.INSTANCE;
            }

            public final void onConfiguration(DiscountListWidgetConfiguration configuration) {
                Intrinsics.checkNotNullParameter(configuration, "");
                // Loading is set before the request, so the view shows loading until
                // onNextDiscounts or toError replaces the state.
                DiscountListWidgetViewModel.accessToLoading(DiscountListWidgetViewModel.this);
                // Results return through two reference objects bound to the view model itself, not
                // to this observer.
                DiscountListWidgetViewModel.accessStore(DiscountListWidgetViewModel.this)
                        .loadDiscounts(configuration.getPageSize(), configuration.getFilters(),
                        configuration.getOrder(),
                        new NextDiscountsReference(DiscountListWidgetViewModel.this),
                        new ErrorReference(DiscountListWidgetViewModel.this));
            }

            ConfigurationObserver() {
                // The 1 passed up matches the one argument that invoke takes.
                super(1);
            }
        }
        observeConfiguration(new ConfigurationObserver());
    }

    @Override
    protected void onConfigurationChanged() {
        AppLog.Companion.debug("VIEWMODEL UNICORN: " + DiscountListWidgetViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ")");
        observeDiscounts();
    }

    /**
     * Runs on each successful load; the list is captured by UserStateHandler and published only
     * once the user values are available.
     */
    private final void onNextDiscounts(List<Discount> list) {
        AppLog.Companion.debug("VIEWMODEL UNICORN: " + DiscountListWidgetViewModel.class.getSimpleName() + ".onNextDiscounts (" + hashCode() + ")");
        final class UserStateHandler extends getLinearY implements KeyParser {
            @Override
            public Object extraCallback(Object user, Object isGuestAccount, Object isUserWasLoggedInPast) {
                // The two Boolean arguments are unboxed here, so a null flag would throw
                // NullPointerException.
                onUserState((User) user, (Boolean) isGuestAccount, (Boolean) isUserWasLoggedInPast);
                return Unit.INSTANCE;
            }

            public final void onUserState(User user, boolean isGuestAccount, boolean isUserWasLoggedInPast) {
                Intrinsics.checkNotNullParameter(user, "");
                UserCashback cashback = user.getCashback();
                // Hidden only when the user has cashback that reports an affiliate transaction; no
                // cashback, or cashback whose getHasAnyAffiliateTransaction is false, leaves this
                // true.
                boolean isHowItWorksVisible = false;
                if (cashback != null) {
                    UserCashback currentCashback = user.getCashback();
                    if (currentCashback != null && !currentCashback.getHasAnyAffiliateTransaction()) {
                        isHowItWorksVisible = true;
                    }
                } else {
                    isHowItWorksVisible = true;
                }
                // Argument order is list, how-it-works, guest, logged-in-past, which differs from
                // the field order in the state class.
                DiscountListWidgetViewModel.accessSetState(DiscountListWidgetViewModel.this, new DiscountListWidgetViewState(list, isHowItWorksVisible, isGuestAccount, isUserWasLoggedInPast));
            }

            UserStateHandler() {
                // The 3 matches the three arguments extraCallback receives.
                super(3);
            }
        }
        // A null result means one of the user values was missing.
        if (app.SafeLetKt.safeLet(this.discountsSource.user(), this.discountsSource.isGuestAccount(), this.discountsSource.isUserWasLoggedInPast(), new UserStateHandler()) == null) {
            // The loaded list is dropped, and the view moves to the error state instead.
            toError(new Exception("EMPTY USER: user is null in DiscountListWidgetViewModel!"));
        }
    }

    /**
     * Passes the non-null filter string and selection flag straight to store.likeDiscount.
     */
    public final void updateFilter(String filter, boolean selected) {
        Intrinsics.checkNotNullParameter(filter, "");
        this.store.likeDiscount(filter, selected);
    }
}
