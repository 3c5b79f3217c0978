/*
 * Shows the user's cashback transactions in four pager tabs: pending, approved, withdraw and
 * rejected. onCreate reads the requested tab and starts loading through CashbackDetailsLoader.
 * Each observed response goes to handleResponse, which on success builds the fragments and adapter
 * in setupTabs and keeps the complaint counters. Page changes, whether swiped or clicked, are
 * reported to Analytics and then passed to onTabSelected. That method refreshes Reloadable pages,
 * clears the tab's "new" flag and posts a RefreshEvent while no flag is left set. The complaint
 * button does nothing but track the click until the counters have arrived.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import o.Analytics;
import o.BaseActivity;
import o.InteractionKind;
import o.Reloadable;
import common.ComplaintLimitDialog;
import o.CashbackDetailsLoader;
import o.LockableViewPager;
import o.EventBuilder;
import o.Lazy;
import o.ServiceLocator;
import o.Tracking;
import o.RefreshEvent;
import o.ToolbarConfiguration;
import o.PagerAdapter;
import o.getAttributeId;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.ui.screens.claim.select.ClaimSelectActivity;
import pl.ixvenia.feature.cashback.ui.screens.transaction.base.CashbackTransactionsBaseFragment;
import pl.ixvenia.prd.R;

public class CashbackTransactionActivity extends BaseActivity {

    /**
     * Resolved lazily through ServiceLocator. It is read with getValue in onCreate to decide
     * whether cashback is disabled.
     */
    protected Lazy<UserInformationManager> userInformationManager = ServiceLocator.get(UserInformationManager.class);

    private CashbackTransactionsBaseFragment pendingFragment;
    private CashbackTransactionsBaseFragment approvedFragment;
    private CashbackTransactionsBaseFragment withdrawFragment;
    private CashbackTransactionsBaseFragment rejectedFragment;

    @BindView
    LockableViewPager viewPager;

    @BindView
    TabLayout tabLayout;

    /**
     * Copied from CashbackDetails on every setupTabs, except the pending flag, which always starts
     * false. Each flag is cleared when its Reloadable tab is selected.
     */
    private boolean hasNewWithdrawnTransaction;
    private boolean hasNewPendingTransaction;
    private boolean hasNewApprovedTransaction;
    private boolean hasNewRejectedTransaction;

    private PagerAdapter pagerAdapter;
    /**
     * Null means the pager keeps its default item. It is set from the intent extra in onCreate or
     * onNewIntent and applied in setupTabs. It is never reset, so every later reload jumps back to
     * the same tab.
     */
    private Integer requestedTabPosition = null; // zero based
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Set when a drag starts and cleared on idle or on the next page selection. Together with
     * lastDraggedPosition it lets onPageSelected tell a swipe from a click and report the tab the
     * swipe left.
     */
    boolean isDragging = false;
    int lastDraggedPosition;
    private CashbackDetailsLoader viewModel;
    /**
     * Null until the first successful load. fileComplaintButton returns early while it is null.
     */
    private CashbackUserComplaintCountersOutput counters;

    /**
     * Stores the Tab enum itself as a serializable extra. onCreate and onNewIntent turn it back
     * into a zero-based position with getPosition.
     */
    public static Intent createIntent(Context context, PagerAdapter.Tab requestedTabPosition) {
        Intent i = new Intent(context, CashbackTransactionActivity.class);
        i.putExtra("extra_tab_to_select", requestedTabPosition);
        return i;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CashbackTransactionActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Tracking.init();

        // The dialog does not stop the rest of onCreate, so details still load. The activity
        // finishes only when the non-cancelable dialog is dismissed through its OK button.
        if (userInformationManager.getValue().isCashbackDisabled())
        new getAttributeId.onNavigationEvent(this)
                .setMessage(R.string.cashback_feature_is_not_avaliable)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .setOnDismissListener(dialog -> CashbackTransactionActivity.this.finish())
                .create().show();

        if (getIntent().hasExtra("extra_tab_to_select")) {
            PagerAdapter.Tab requestedTab = (PagerAdapter.Tab) getIntent().getSerializableExtra("extra_tab_to_select");
            requestedTabPosition = requestedTab.getPosition();
        }


        // The loader is scoped to this activity. The LiveData observer is tied to the activity's
        // lifecycle, so responses arrive only while it is active.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CashbackDetailsLoader.class);
        viewModel.getCashbackDetails().observe(CashbackTransactionActivity.this, response -> handleResponse(response));
        viewModel.loadCashbackDetails();
    }

    private void handleResponse(ResponseWrapper<Pair<CashbackDetails, CashbackUserComplaintCountersOutput>> response) {
        // A null response is ignored, which leaves the current tabs untouched.
        if (response == null) {
            return;
        }
        switch (response.getStatus()) {
            case LOADING:
                showLoading(true);
                break;
            case SUCCESS:
                setProgressVisible(false);
                Pair<CashbackDetails, CashbackUserComplaintCountersOutput> details = response.getData();
                // Runs on every SUCCESS, including after retry and onNewIntent. Each reload
                // therefore builds new fragments and a new adapter.
                setupTabs(details.first);
                this.counters = details.second;
                break;
            case ERROR:
                // retry is passed as the error view's click callback and simply asks the loader to
                // load again.
                showError(response.getThrowable(), this::retry);
                break;
        }
    }

    private void retry(View view) {
        viewModel.loadCashbackDetails();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("extra_tab_to_select")) {
            PagerAdapter.Tab requestedTab = (PagerAdapter.Tab) intent.getSerializableExtra("extra_tab_to_select");
            requestedTabPosition = requestedTab.getPosition();
        }

        // Reloads even when the new intent has no tab extra. The resulting SUCCESS reinstalls the
        // adapter and applies requestedTabPosition.
        viewModel.loadCashbackDetails();
    }


    private void setupTabs(CashbackDetails cashbackDetails) {
        this.hasNewWithdrawnTransaction = cashbackDetails.getHasNewWithdrawnTransaction();
        this.hasNewRejectedTransaction = cashbackDetails.getHasNewRejectedTransaction();
        this.hasNewApprovedTransaction = cashbackDetails.getHasNewApprovedTransaction();
        // The pending flag is forced to false whatever the details contain.
        this.hasNewPendingTransaction = false;

        Resources resources = getResources();
        pendingFragment = CashbackTransactionsBaseFragment.
                newInstance(
                        TransactionType.Pending,
                        resources.getString(R.string.cashback_pending_transactions),
                        null, getString(R.string.cashback_transaction_empty_message_pending));

        approvedFragment = CashbackTransactionsBaseFragment.
                newInstance(TransactionType.Approved,
                        resources.getString(R.string.cashback_incoming_transactions),
                        null, getString(R.string.cashback_transaction_empty_message_accepted));

        // Only the withdraw fragment also receives the full CashbackDetails.
        withdrawFragment = CashbackTransactionsBaseFragment.
                newInstance(TransactionType.Withdraw,
                        resources.getString(R.string.cashback_incoming_money),
                        null, getString(R.string.cashback_transaction_empty_message_withdraws),
                        cashbackDetails);

        rejectedFragment = CashbackTransactionsBaseFragment.
                newInstance(TransactionType.Rejected,
                        resources.getString(R.string.cashback_rejected_transactions)
                        , null, getString(R.string.cashback_transaction_empty_message_rejected));

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new PagerAdapter(
                fragmentManager,
                getResources(),
                hasNewWithdrawnTransaction,
                hasNewRejectedTransaction,
                hasNewApprovedTransaction,
                hasNewPendingTransaction,
                pendingFragment,
                approvedFragment,
                withdrawFragment,
                rejectedFragment);
        // A limit of 4 is at least the page count, so all four pages stay attached while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);


        // The item is set before the listener is added, so this initial selection produces no
        // analytics event. The explicit onTabSelected call at the end of setupTabs handles it
        // instead.
        if (requestedTabPosition != null) {
            viewPager.setCurrentItem(requestedTabPosition);
        }

        tabLayout.setupWithViewPager(viewPager);

        // setupTabs can run many times, but the listener is added only once. This avoids duplicate
        // analytics events and duplicate onTabSelected calls.
        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // Records the tab selected when the drag starts, before the pager moves to
                        // the new page.
                        lastDraggedPosition = tabLayout.getSelectedTabPosition();

                        isDragging = true;
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        isDragging = false;
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    try {

                        // A swipe is reported under the tab it left, and a click under the newly
                        // selected tab. For example, dragging from tab 1 to tab 2 sends a SWIPE
                        // event named after tab 1.
                        if (isDragging) {
                            isDragging = false;
                            PagerAdapter.Tab previousTab = PagerAdapter.Tab.getTabByPosition(lastDraggedPosition);
                            Analytics.track(new EventBuilder(previousTab.getTabTelemetryName())
                                    .setAction(InteractionKind.ACTION.SWIPE).build());
                        } else {
                            int selectedTabPosition = tabLayout.getSelectedTabPosition();
                            PagerAdapter.Tab selectedTab = PagerAdapter.Tab.getTabByPosition(selectedTabPosition);
                            Analytics.track(new EventBuilder(selectedTab.getTabTelemetryName())
                                    .setAction(InteractionKind.ACTION.CLICK).build());

                        }
                    } catch (Exception e){

                    }
                    // Runs after the try block, so an analytics failure cannot stop the page
                    // handling.
                    CashbackTransactionActivity.this.onTabSelected(position);
                }
            };

            viewPager.addOnPageChangeListener(pageChangeListener);

        }
        // Covers the starting page, which the listener never reports because it was added after
        // setCurrentItem.
        onTabSelected(viewPager.getCurrentItem());
    }


    /**
     * Only Reloadable fragments are handled: the page is refreshed, its tab title rebuilt and its
     * flag reset. Other fragments leave every flag as it was.
     */
    private void onTabSelected(int position) {
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof Reloadable) {
            ((Reloadable) fragment).refresh();
            // The title is re-read from the adapter after updatePage, so the tab text matches the
            // page's updated state.
            pagerAdapter.updatePage(position, false);
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.setText(pagerAdapter.getPageTitle(position));
            }
            // Maps the position to its Tab constant and clears only that tab's flag.
            switch (PagerAdapter.Tab.getTabByPosition(position)) {
                case PENDING_MONEY_INDEX:
                    hasNewPendingTransaction = false;
                    break;

                case ACCEPTED_INDEX:
                    hasNewApprovedTransaction = false;

                    break;

                case WITHDRAWS_INDEX:
                    hasNewWithdrawnTransaction = false;

                    break;

                case REJECTED_INDEX:
                    hasNewRejectedTransaction = false;

                    break;
            }


            // Posted each time a Reloadable tab is selected while all four flags are false, not
            // only when the last flag is cleared.
            if (!hasNewPendingTransaction && !hasNewApprovedTransaction && !hasNewWithdrawnTransaction && !hasNewRejectedTransaction)
                eventBus.post(new RefreshEvent());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Re-points the four fragment fields at the fragments the FragmentManager recreated. The
        // next SUCCESS replaces them again in setupTabs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (int i = 0; i < fragments.size(); i++) {
            final Fragment fragment = fragments.get(i);
            if (fragment instanceof CashbackTransactionsBaseFragment) {
                final CashbackTransactionsBaseFragment refreshableFragment = (CashbackTransactionsBaseFragment) fragment;
                // Each page is identified by the first entry of its transaction-type list, which
                // is cast to TransactionType.
                TransactionType transactionType = (TransactionType) refreshableFragment.getTransactionTypes().get(0);

                switch (transactionType) {
                    case Approved:
                        approvedFragment = refreshableFragment;
                        break;
                    case Rejected:
                        rejectedFragment = refreshableFragment;
                        break;
                    case Pending:
                        pendingFragment = refreshableFragment;
                        break;
                    case Withdraw:
                        withdrawFragment = refreshableFragment;
                        break;
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashback_transactions;
    }

    @OnClick
    public void fileComplaintButton(View v) {
        // The click is tracked even when the counters have not loaded yet.
        Tracking.trackFileComplaint();
        if (counters == null) {
            return;
        }
        // When the limit is reached, a dialog showing the open complaint count appears instead of
        // opening the claim flow.
        if (counters.isMaxTransactionLimitReached()) {
            ComplaintLimitDialog.show(this, counters.getOpenComplaintCount());
        } else {
            startActivity(ClaimSelectActivity.newIntent(this));
        }
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.cashback_transactions);
    }
}
