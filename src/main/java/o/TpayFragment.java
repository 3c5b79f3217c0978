/*
 * Runs a Tpay payment from a fragment. onViewCreated reads the PaymentGatewayConfig from the
 * arguments, then either builds a payment object from its payment URL or restores the one saved by
 * onSaveInstanceState. On a fresh start it launches CustomTabsServiceConnection for a result,
 * passing the payment and the success and fail URLs. onActivityResult then opens the payment
 * screen, finishes the host activity or reports failure. tpayData and payment are the shared
 * state, and either may be null.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.prd.R;

public final class TpayFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private PaymentGatewayConfig tpayData;
    /**
     * Built once, under synchronization, by TpayFragment$viewModel$1, with this fragment as owner
     * and null for the other two arguments.
     */
    private final Lazy viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            new TpayFragment$viewModel$1(this, null, null));
    private CustomTabsService$Result.extraCallback payment;

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return simpleToolbarConfiguration$default(this, R.string.gift_cards_tpay_title, null, 2, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Must run before the next step, which reads tpayData for the payment URL; with no config
        // that URL is null.
        loadArguments();
        payment = savedInstanceState == null ? new CustomTabsService$Result.extraCallback().onNavigationEvent(tpayData != null ? tpayData.getPaymentUrl() : null) : (CustomTabsService$Result.extraCallback) savedInstanceState.getParcelable("EXTRA_TPAY_PAYMENT");
        // Runs only on a fresh view creation, not when restored. Nothing is started when payment is null.
        if (savedInstanceState == null) {
            startTpayActivity();
        }
    }

    private void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments tpayData stays null, and every later read of it checks for null.
            tpayData = (PaymentGatewayConfig) arguments.getParcelable("TPAY_DATA_EXTRA");
        }
    }

    private void startTpayActivity() {
        CustomTabsService$Result.extraCallback websiteSandboxModel;
        if ((websiteSandboxModel = payment) != null) {
            Intent intent = new Intent(getActivity(), CustomTabsServiceConnection.class);
            intent.putExtra("EXTRA_TPAY_PAYMENT", websiteSandboxModel.onNavigationEvent());
            intent.putExtra("TPAY_PAYMENT_SUCCESS_URL", tpayData != null ? tpayData.getSuccessUrl() : null);
            intent.putExtra("TPAY_PAYMENT_ERROR_URL", tpayData != null ? tpayData.getFailUrl() : null);
            // 119 is the request code onActivityResult matches; results with any other code are
            // passed to super and not acted on here.
            startActivityForResult(intent, 119);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 119) {
            // -1 is Activity.RESULT_OK and opens the PaymentIntents screen with the config. 121
            // only finishes the host activity. Any other code, including a cancel, goes to
            // handleFailure.
            if (resultCode != -1) {
                if (resultCode != 121) {
                    handleFailure();
                } else {
                    requireActivity().finish();
                }
            } else {
                startActivity(app.PaymentIntents.INSTANCE.create(requireContext(), tpayData));
            }
        }
    }

    private void handleFailure() {
        // Reports the FAIL result name together with the config, then closes the host activity.
        startActivity(app.PaymentStatusIntents.INSTANCE.create(requireContext(), app.TpayResult.FAIL.name(), this.tpayData));
        requireActivity ().finish ();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "");
        super.onSaveInstanceState(outState);
        // Saved under the same key that onViewCreated restores from, so a recreated fragment keeps
        // its payment and does not launch the payment activity again.
        outState.putParcelable("EXTRA_TPAY_PAYMENT", payment);
    }

    public static final class Companion {

        public final TpayFragment newInstance(PaymentGatewayConfig tpayData) {
            Bundle bundle = new Bundle();
            // Uses the TPAY_DATA_EXTRA key that loadArguments reads back.
            bundle.putParcelable("TPAY_DATA_EXTRA", tpayData);
            TpayFragment fragment = new TpayFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public TpayFragment() {
        super(null, null, R.layout.fragment_tpay, 3, null);
    }
}
