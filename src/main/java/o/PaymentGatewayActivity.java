/*
 * Supplies the single fragment for this activity from a PaymentGatewayConfig that travels in the
 * Intent. Launcher.createIntent writes the config under "TPAY_DATA_EXTRA", and createFragment
 * reads that key back and passes it to PaymentWebViewFragment.Companion.newInstance.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGatewayActivity extends SingleFragmentActivity {
    public static final Launcher LAUNCHER = new Launcher(null);

    @Override
    public Fragment createFragment() {
        app.PaymentWebViewFragment.Companion companion = app.PaymentWebViewFragment.Companion;
        Intent intent = getIntent();
        // If the activity has no intent, or the extra is absent because createIntent got a null
        // config, newInstance receives null.
        return companion.newInstance(intent == null ? null : (PaymentGatewayConfig) intent.getParcelableExtra("TPAY_DATA_EXTRA"));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, PaymentGatewayConfig paymentGatewayConfig) {
            Intrinsics.checkNotNullParameter(context, "");
            Intent intent = new Intent(context, PaymentGatewayActivity.class);
            // A null config is not put at all, so the reading side sees a missing extra rather
            // than a stored null.
            if (paymentGatewayConfig != null) {
                intent.putExtra("TPAY_DATA_EXTRA", paymentGatewayConfig);
            }
            return intent;
        }
    }
}
