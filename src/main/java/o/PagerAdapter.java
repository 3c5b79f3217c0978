/*
 * Builds the cashback transactions pager from four fragments with their titles, and keeps one
 * new-transactions flag per page. The flags array and the tabs added through addTab share one page
 * order, so the flag at position p belongs to the tab at p; getPageTitle reads both.
 */
package o;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pl.ixvenia.prd.R;

/**
 * The four pages of the cashback transactions screen, in {@link Tab} order; a page whose tab has
 * new transactions shows a mark after its title until {@link #updatePage} clears it.
 */
public class PagerAdapter extends TabPagerAdapter {
    private final Resources resources;
    private final boolean[] hasNew;

    public PagerAdapter(FragmentManager fragmentManager, Resources resources, boolean hasNewWithdrawn,
                        boolean hasNewRejected, boolean hasNewApproved, boolean hasNewPending, Fragment pending,
                        Fragment approved, Fragment withdraw, Fragment rejected) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.resources = resources;
        // The flags follow page order, not the constructor's argument order: hasNewWithdrawn is
        // the third entry because the withdraw fragment is added third.
        this.hasNew = new boolean[]{hasNewPending, hasNewApproved, hasNewWithdrawn, hasNewRejected};
        addTab(pending, resources.getString(R.string.cashback_pending_transactions));
        addTab(approved, resources.getString(R.string.cashback_incoming_transactions));
        addTab(withdraw, resources.getString(R.string.cashback_incoming_money));
        addTab(rejected, resources.getString(R.string.cashback_rejected_transactions));
    }

    public void updatePage(int position, boolean hasNewTransactions) {
        // Only the flag changes; the new title shows the next time the pager reads getPageTitle. A
        // position outside 0 to 3 throws.
        hasNew[position] = hasNewTransactions;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = super.getPageTitle(position);
        // With the flag set, the plain title is passed as the argument of the
        // cashback_tab_title_new format string.
        return hasNew[position] ? resources.getString(R.string.cashback_tab_title_new, title) : title;
    }

    /** The tabs by page position; a tab travels in intents as a Serializable extra. */
    public enum Tab {
        /**
         * Declaration order matches the addTab order, so a constant's ordinal is its page
         * position.
         */
        PENDING_MONEY_INDEX("cashbackPendingTab"),
        ACCEPTED_INDEX("cashbackAcceptedTab"),
        WITHDRAWS_INDEX("cashbackWithdrawsTab"),
        REJECTED_INDEX("cashbackRejectedTab");

        private final String tabTelemetryName;

        Tab(String tabTelemetryName) {
            this.tabTelemetryName = tabTelemetryName;
        }

        public int getPosition() {
            return ordinal();
        }

        public String getTabTelemetryName() {
            return tabTelemetryName;
        }

        public static Tab getTabByPosition(int position) {
            return values()[position];
        }
    }
}
