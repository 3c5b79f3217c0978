/*
 * A compound cashback widget: the constructor inflates its binding, and setData fills the chart
 * and wires the click targets for the account's kind. Chart, approved, pending, FAQ and
 * pending-money clicks first send a CashbackClickEvents event, then start an activity. The
 * approved, pending and pending-money clicks go through handleAction, which reads guestAccount at
 * click time. A guest goes to the cashback home screen; otherwise CashbackTransactionActivity
 * opens on the chosen tab. setData must run before any click target works.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.prd.R;

public final class CashbackDashboardView extends FrameLayout {
    private boolean guestAccount;
    /**
     * Inflated once in the constructor with this view as its parent; each setData call reaches its
     * children through it.
     */
    private final AccessibilityServiceInfoCompat binding;

    // Each bit set in mask replaces the matching argument with its default value.
    public CashbackDashboardView(Context context, AttributeSet attr, int defStyle, boolean guestAccount, int mask, ConstructorMarker marker) {
        // Example: the one-argument constructor passes 14 (2|4|8), so attr becomes null, defStyle
        // 0 and guestAccount false; 12 keeps attr; 8 keeps attr and defStyle. Bit 1 is never
        // tested, so context is always passed through.
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyle, (mask & 8) != 0 ? false : guestAccount);
    }

    /**
     * A static route to the private handleAction, so the local click classes below can reach it.
     */
    public static final void dispatchAction(CashbackDashboardView cashbackGraphView, PagerAdapter.Tab action) {
        cashbackGraphView.handleAction(action);
    }

    public CashbackDashboardView(Context context, AttributeSet attr, int defStyle, boolean guestAccount) {
        super(context, attr, defStyle);
        this.guestAccount = guestAccount;
        AccessibilityServiceInfoCompat accessibilityServiceInfoCompat = AccessibilityServiceInfoCompat.ICustomTabsCallback(LayoutInflater.from(context), this, true);
        this.binding = accessibilityServiceInfoCompat;
    }

    /**
     * Only changes where later clicks lead, because handleAction reads the flag when a click
     * happens; listeners already set stay as they are.
     */
    public final void setGuestAccount(boolean guestAccount) {
        this.guestAccount = guestAccount;
    }

    public final void setData(int month, double minMoney, double pendingMoney, boolean cashbackDetailsVisible, boolean guestAccount, boolean activeAccount) {
        this.guestAccount = guestAccount;
        AccessibilityServiceInfoCompat accessibilityServiceInfoCompat = this.binding;
        accessibilityServiceInfoCompat.onMessageChannelReady.setGraphData(month, minMoney, pendingMoney);
        View view = accessibilityServiceInfoCompat.onNavigationEvent;
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(cashbackDetailsVisible ? 0 : 8);
        // An active account gets one listener on the whole chart; otherwise the approved and
        // pending parts get their own handlers that open their tabs.
        if (activeAccount) {
            this.bindChartClick();
        } else {
            this.bindApprovedChart();
            this.bindPendingChart();
        }
        this.bindFaqClick();
        this.bindCashbackClick();
    }

    private final void bindApprovedChart() {
        // A zero-argument callback (super(0)) for the chart's approved part; invoke runs the click
        // and returns the unit value.
        final class ApprovedClick extends ArityLambda implements NoArgCallback {
            @Override
            public Object invoke() {
                onClick();
                return UnitValue.INSTANCE;
            }

            public final void onClick() {
                CashbackClickEvents.INSTANCE.approvedChartClicked();
                CashbackDashboardView.dispatchAction(CashbackDashboardView.this, PagerAdapter.Tab.ACCEPTED_INDEX);
            }

            ApprovedClick() {
                super(0);
            }
        }
        this.binding.onMessageChannelReady.setApprovedOnClick(new ApprovedClick());
    }

    private final void bindPendingChart() {
        final class PendingClick extends ArityLambda implements NoArgCallback {
            @Override
            public Object invoke() {
                onClick();
                return UnitValue.INSTANCE;
            }

            public final void onClick() {
                CashbackClickEvents.INSTANCE.pendingChartClicked();
                CashbackDashboardView.dispatchAction(CashbackDashboardView.this, PagerAdapter.Tab.PENDING_MONEY_INDEX);
            }

            PendingClick() {
                super(0);
            }
        }
        this.binding.onMessageChannelReady.setPendingOnClick(new PendingClick());
    }

    private final void bindChartClick() {
        CashbackDashboardView cashbackGraphView = this;
        this.binding.onMessageChannelReady.setOnClickListener(view -> onChartClick(cashbackGraphView, view));
    }

    /**
     * Unlike the tab clicks, this one does not go through handleAction, so the guest flag does not
     * change where it leads.
     */
    private static final void onChartClick(CashbackDashboardView cashbackGraphView, View it) {
        CashbackClickEvents.INSTANCE.chartClicked();
        Context context = cashbackGraphView.getContext();
        context.startActivity(RemoteInput$EditChoicesBeforeSending.extraCallbackWithResult.ICustomTabsCallback(RemoteInput$EditChoicesBeforeSending.newSession, cashbackGraphView.getContext(), 0, 2, null));
    }

    private final void bindFaqClick() {
        CashbackDashboardView cashbackGraphView = this;
        this.binding.extraCallback.setOnClickListener(view -> onFaqClick(cashbackGraphView, view));
    }

    private static final void onFaqClick(CashbackDashboardView cashbackGraphView, View it) {
        CashbackClickEvents.INSTANCE.faqClicked();
        Context context = cashbackGraphView.getContext();
        FaqIntents.ICustomTabsCallback factory = FaqIntents.factory;
        // The FAQ screen gets the cashback FAQ title and the CASHBACK section name.
        context.startActivity(factory.extraCallbackWithResult(cashbackGraphView.getContext(), cashbackGraphView.getContext().getResources().getString(R.string.cashback_faq_title), CursorKt.CASHBACK.name()));
    }

    private final void bindCashbackClick() {
        CashbackDashboardView cashbackGraphView = this;
        this.binding.ICustomTabsCallback.setOnClickListener(view -> onPendingMoneyClick(cashbackGraphView, view));
    }

    private static final void onPendingMoneyClick(CashbackDashboardView cashbackGraphView, View it) {
        CashbackClickEvents.INSTANCE.pendingMoneyClicked();
        cashbackGraphView.handleAction(PagerAdapter.Tab.PENDING_MONEY_INDEX);
    }

    /**
     * NavigationHook.beforeNavigation runs before either branch.
     */
    private final void handleAction(PagerAdapter.Tab action) {
        NavigationHook.beforeNavigation();
        if (this.guestAccount) {
            this.openCashbackHome();
        } else {
            this.getContext().startActivity(CashbackTransactionActivity.createIntent(this.getContext(), action));
        }
    }

    private final void openCashbackHome() {
        Context context = this.getContext();
        context.startActivity(UnusedAppRestrictionsConstants.newSession.onNavigationEvent(this.getContext()));
    }

    public CashbackDashboardView(Context context) {
        this(context, null, 0, false, 14, null);
    }

    public CashbackDashboardView(Context context, AttributeSet attr) {
        this(context, attr, 0, false, 12, null);
    }

    public CashbackDashboardView(Context context, AttributeSet attr, int defStyle) {
        this(context, attr, defStyle, false, 8, null);
    }
}
