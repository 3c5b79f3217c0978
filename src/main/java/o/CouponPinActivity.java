/*
 * Screen that asks for a PIN to unlock a discount coupon and returns the coupon to its caller. The
 * caller starts it with Companion.newIntent, which stores the discount id that onCreate reads
 * back. Confirming a complete PIN asks DiscountCouponViewModel to load the coupon. couponObserver
 * watches the view model's coupon data and then toggles progress, shows a connection error, routes
 * server-sent user communication to UserCommunicationHandler, or finishes with the coupon as the
 * result. onCreate must run before any click or update, because it assigns viewModel and the
 * handler.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.DiscountCouponViewModel;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.core.platform.view.views.keyboard.NumericKeyboard;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.datasource.model.response.output.DiscountCouponOutput;

public final class CouponPinActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Built once in the constructor, so the same observer instance is registered in onCreate and
     * stays bound to this activity.
     */
    private final Observer<ResponseWrapper<DiscountCouponOutput>> couponObserver;
    private final CouponPinFailHandler failHandler;
    /**
     * Read from the launch intent in onCreate. It is null if the activity was started without the
     * EXTRA_DISCOUNT_ID extra.
     */
    private String discountId;
    private UserCommunicationHandler<PinResultType> userCommunicationHandler;
    private DiscountCouponViewModel viewModel;

    public CouponPinActivity() {
        super();
        CouponPinActivity activity = this;
        this.couponObserver = wrapper -> onCouponChanged(activity, wrapper);
        this.failHandler = new CouponPinFailHandler();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Startup.onActivityCreated();
        discountId = getIntent().getStringExtra("EXTRA_DISCOUNT_ID");

        // The handler receives every PinResultType value with failHandler as its callback.
        // PinResultType declares only FAIL.
        userCommunicationHandler = new UserCommunicationHandler<>(failHandler, ArraysKt.asList(PinResultType.values()));

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscountCouponViewModel.class);

        // Observing with this activity as lifecycle owner means updates are delivered only while
        // the activity is active, and the observer is removed when the activity is destroyed.
        viewModel.getDiscountCoupon().observe(this, couponObserver);

        ((PinView) findViewById(R.id.pin_view)).setCustomKeyboard(
                (NumericKeyboard) findViewById(R.id.numeric_keyboard));
        CouponPinActivity activity = this;
        ((Button) findViewById(R.id.confirm_button)).setOnClickListener(
                view -> onSubmitClicked(activity, view));
    }

    /**
     * Static, so the click lambda passes the activity explicitly. Nothing happens until the PIN
     * view reports a complete PIN. Then the discount id and PIN are sent to the view model, and
     * the field is cleared so the next attempt starts empty.
     */
    private static final void onSubmitClicked(CouponPinActivity couponPinActivity, View view) {
        Intrinsics.checkNotNullParameter(couponPinActivity, "");
        if (((PinView) couponPinActivity.findViewById(R.id.pin_view)).isComplete()) {
            DiscountCouponViewModel model = couponPinActivity.viewModel;
            // viewModel is treated as a late-initialized field: if a click arrives before onCreate
            // assigns it, an uninitialized-property exception is thrown instead of a plain null
            // dereference.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                model = null;
            }
            model.loadDiscountCoupon(couponPinActivity.discountId, ((PinView) couponPinActivity.findViewById(
                    R.id.pin_view)).getPin());
            ((PinView) couponPinActivity.findViewById(R.id.pin_view)).reset();
        }
    }

    /**
     * A null wrapper or a null status is ignored. Example: LOADING followed by SUCCESS whose data
     * carries no user communication shows progress, hides it, and closes the screen with the
     * coupon. SUCCESS with null data only hides progress.
     */
    private static final void onCouponChanged(CouponPinActivity couponPinActivity, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(couponPinActivity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    couponPinActivity.showProgress(false);
                    Object data = responseWrapper.getData();
                    DiscountCouponOutput discountCouponOutput = (DiscountCouponOutput) data;
                    if (discountCouponOutput != null) {
                        // Server messages take priority over the coupon: when present, the screen
                        // stays open and the handler decides what to show.
                        if (discountCouponOutput.hasUserCommunication()) {
                            UserCommunicationHandler<PinResultType> handler = couponPinActivity.userCommunicationHandler;
                            if (handler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                handler = null;
                            }
                            handler.handle(couponPinActivity, discountCouponOutput);
                        } else {
                            couponPinActivity.onCouponReceived(discountCouponOutput.getCoupon());
                        }
                    }
                    break;
                case LOADING:
                    couponPinActivity.showProgress(true);
                    break;
                case ERROR:
                    // Progress is hidden on error just as on success, so only LOADING leaves it
                    // shown.
                    couponPinActivity.showMessage(pl.ixvenia.prd.R.string.server_connection_error, -1);
                    couponPinActivity.showProgress(false);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }

    private final void onCouponReceived(Coupon coupon) {
        // -1 is Activity.RESULT_OK. The coupon is returned under EXTRA_COUPON in the caller's
        // activity result.
        setResult(-1, new Intent().putExtra("EXTRA_COUPON", coupon));
        finish();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // Mask 2 leaves the second configuration argument at its default. The title is the
        // enter-PIN string.
        return BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.enter_pin_code, null, 2, null);
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_coupon_pin;
    }

    public static final class Companion {
        private Companion() {
            // private constructor
        }

        /**
         * Stores the discount id under EXTRA_DISCOUNT_ID, which is the same key onCreate reads.
         */
        public final Intent newIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(str, "");
            Intent intent = new Intent(context, CouponPinActivity.class);
            intent.putExtra("EXTRA_DISCOUNT_ID", str);
            return intent;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker dx) {
            this();
        }
    }
}
