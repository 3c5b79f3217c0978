/*
 * Waiting screen shown after a gateway payment. When the view is created, it reads the payment
 * config from its arguments, observes the wish status from the view model and starts a countdown
 * that polls the card state. An ORDERED_NOT_SENT status stops the waiting, logs analytics, reports
 * the success screen and rebuilds the back stack around the card details. If the countdown ends
 * while still waiting, it opens the result screen with SUCCESS. The volatile waiting flag links
 * these paths.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import kotlin.Lazy;

import pl.ixvenia.datasource.model.request.giftcard.tpay.ScreenType;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;

public final class TpayWaitingFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    private final Lazy viewModel$delegate;
    private PaymentGatewayConfig tpayData;
    /**
     * True from construction until onSuccess clears it. Timer callbacks read it to skip polling
     * and the timeout action.
     */
    private volatile boolean waiting;
    /**
     * Set in startTimer and nulled in onDestroyView.
     */
    private CountDownTimer timer;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an unused marker argument and only delegates to the private constructor.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the config under TPAY_DATA_EXTRA, the same key readArguments reads back.
         */
        public final TpayWaitingFragment newInstance(PaymentGatewayConfig tpayData) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("TPAY_DATA_EXTRA", tpayData);
            TpayWaitingFragment fragment = new TpayWaitingFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public TpayWaitingFragment() {
        super(pl.ixvenia.prd.R.layout.fragment_tpay_waiting);
        waiting = true;
        // The view model is resolved on the first getViewModel call, with this fragment as store
        // owner and null factory and extras producer.
        viewModel$delegate = LazyUtils.lazy(LazyMode.SYNCHRONIZED, new TpayWaitingFragment$viewModel$1(this, (DependencyQualifier) null, (NoArgFunction) null));
    }

    private final GiftCardPaymentViewModel getViewModel() {
        return (GiftCardPaymentViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before startTimer, since each tick and onSuccess read tpayData.
        readArguments();
        observeResult();
        startTimer();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later ticks and onFinish from touching a destroyed view. The next
        // onViewCreated starts a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private final void observeResult() {
        // The view lifecycle owner stops delivery after onDestroyView, matching the timer cancel.
        getViewModel().getWishStatus().observe(getViewLifecycleOwner(), status -> onStatusChanged(this, status));
    }

    private static final void onStatusChanged(TpayWaitingFragment this$0, GiftCardDetailWishStatus status) {
        // Any other status is ignored, and polling continues.
        if (this$0.isOrderedNotSent(status)) {
            this$0.onSuccess();
        }
    }

    public final boolean isOrderedNotSent(GiftCardDetailWishStatus status) {
        return status == GiftCardDetailWishStatus.ORDERED_NOT_SENT;
    }

    public final void onSuccess() {
        String id;
        BigDecimal amount;
        // Cleared first, so later ticks stop polling and onFinish does not open the result screen.
        this.waiting = false;
        Analytics analytics = Analytics.INSTANCE;
        PaymentGatewayConfig tpayData2 = this.tpayData;
        Double amountValue = null;
        // tpayData is null when no arguments were given. Each read below passes null through
        // instead of failing.
        if (tpayData2 == null) {
            id = null;
        } else {
            id = tpayData2.getPaymentId();
        }
        PaymentGatewayConfig tpayData3 = this.tpayData;
        if (tpayData3 == null) {
            amount = null;
        } else {
            amount = tpayData3.getAmount();
        }
        analytics.logPaymentId(id, amount);
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        Context requireContext = requireContext();
        AnalyticsTracker tracker = companion.create(requireContext);
        String name = AnalyticsEvent.GIFT_CARD_PAYMENT_SUCCESS_EVENT.getName();
        kotlin.Pair[] pairArr = new kotlin.Pair[1];
        String key = PaymentAmountKind.GIFT_CARD_PAYMENT_AMOUNT.getKey();
        PaymentGatewayConfig tpayData4 = this.tpayData;
        // Converts the amount for the event bundle; for example, BigDecimal 49.99 becomes 49.99. A
        // missing config or amount records null.
        if (tpayData4 != null) {
            BigDecimal total = tpayData4.getAmount();
            if (total != null) {
                amountValue = total.doubleValue();
            }
        }
        pairArr[0] = Pairs.to(key, amountValue);
        tracker.track(name, BundleKt.bundleOf(pairArr));
        trackPurchase();
        navigateHome();
    }

    private final void trackPurchase() {
        PaymentGatewayConfig it = this.tpayData;
        if (it != null) {
            // Reports the Success screen with the payment and wish card ids, and only when a
            // config exists.
            getViewModel().reportPaymentScreen(it.getPaymentId(), it.getWishCardId(), ScreenType.Success);
        }
    }

    private final void navigateHome() {
        // Closes this activity and those below it in the task before the new stack is started.
        requireActivity().finishAffinity();
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(requireContext());
        HomeActivity.IntentBuilder newSession = HomeActivity.Companion;
        Context requireContext = requireContext();
        // Builds a three-intent stack: home on the YOUR_GOODIE tab, then a default home, then card
        // details on top. The user lands on the details, and back walks down the stack.
        taskStackBuilder.addNextIntent(newSession.createIntent(requireContext, HomeTab.YOUR_GOODIE, null));
        HomeActivity.IntentBuilder homeIntents = HomeActivity.Companion;
        Context requireContext2 = requireContext();
        taskStackBuilder.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(homeIntents, requireContext2, null, null, 6, null));
                Context requireContext3 = requireContext();
        PaymentGatewayConfig tpayData2 = this.tpayData;
        // giftCardId carries the wish card id, or null when there is no config.
        taskStackBuilder.addNextIntent(new android.content.Intent(requireContext3, GiftCardDetailsActivity.class).putExtra("giftCardId", tpayData2 != null ? tpayData2.getWishCardId() : null));
        taskStackBuilder.startActivities();
    }

    private final void navigateToResult() {
        // Unlike navigateHome, only this activity is finished before the result screen opens with
        // the SUCCESS name and the config.
        requireActivity().finish();
                Context requireContext = requireContext();
        startActivity(app.TpayResultActivity.Companion.createIntent(requireContext, app.TpayResult.SUCCESS.name(), this.tpayData));
    }

    private final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Stays null if the arguments lack the key.
            this.tpayData = (PaymentGatewayConfig) args.getParcelable("TPAY_DATA_EXTRA");
        }
    }

    // polls the payment status every 3 seconds for up to 30 seconds
    private final void startTimer() {
        // CountDownTimer also ticks once at start, so there are about ten onTick calls before
        // onFinish.
        timer = new CountDownTimer(30000L, 3000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (TpayWaitingFragment.isWaiting(TpayWaitingFragment.this)) {
                    PaymentGatewayConfig data = TpayWaitingFragment.getTpayData(TpayWaitingFragment.this);
                    if (data != null) {
                        // Ticks without a config or wish card id do nothing, but onFinish still
                        // fires after 30 seconds.
                        String sessionId = data.getWishCardId();
                        if (sessionId != null) {
                            TpayWaitingFragment.getViewModelOf(TpayWaitingFragment.this).loadCardState(sessionId);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Reached only if onSuccess never ran, meaning no ORDERED_NOT_SENT arrived in
                // time.
                if (TpayWaitingFragment.isWaiting(TpayWaitingFragment.this)) {
                    TpayWaitingFragment.onTimerFinished(TpayWaitingFragment.this);
                }
            }
        }.start();
    }

    /**
     * Static accessors let the anonymous timer reach the private state and methods.
     */
    public static final boolean isWaiting(TpayWaitingFragment tpayWaitingFragment) {
        return tpayWaitingFragment.waiting;
    }

    public static final GiftCardPaymentViewModel getViewModelOf(TpayWaitingFragment tpayWaitingFragment) {
        return tpayWaitingFragment.getViewModel();
    }

    public static final PaymentGatewayConfig getTpayData(TpayWaitingFragment tpayWaitingFragment) {
        return tpayWaitingFragment.tpayData;
    }

    public static final void onTimerFinished(TpayWaitingFragment tpayWaitingFragment) {
        tpayWaitingFragment.navigateToResult();
    }
}
