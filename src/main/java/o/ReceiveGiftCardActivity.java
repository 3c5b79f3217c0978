/*
 * Hosts a ReceiveGiftCardFragment. Launcher puts a gift card state and an auto-play flag into an
 * Intent, and createFragment reads both back from the launching Intent and passes them to the
 * fragment's factory.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ReceiveGiftCardActivity extends SingleFragmentActivity {
    public static final Launcher LAUNCHER = new Launcher(null);

    @Override
    public Fragment createFragment() {
        // A missing flag reads as false, so auto-play stays off unless the launcher asked for it.
        boolean booleanExtra = getIntent().getBooleanExtra("EXTRA_SCREEN_AUTO_PLAY", false);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("EXTRA_CURRENT_STATE");
        // Throws if the Intent carries no state extra, so this activity cannot build its fragment
        // without one.
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
        common.GiftCardCurrentState receiveState = (common.GiftCardCurrentState) parcelableExtra;
        return ReceiveGiftCardFragment.FACTORY.newInstance(receiveState, booleanExtra);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * LAUNCHER is created through this public constructor, which ignores its marker and only
         * delegates to the private one.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent that createFragment reads. The state extra is cast to common.GiftCardCurrentState
         * there, so the keys must stay in step.
         */
        public final Intent createIntent(Context context, common.GiftCardCurrentState state, boolean autoPlay) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(state, "");
            Intent intent = new Intent(context, ReceiveGiftCardActivity.class);
            intent.putExtra("EXTRA_SCREEN_AUTO_PLAY", autoPlay);
            intent.putExtra("EXTRA_CURRENT_STATE", state);
            return intent;
        }
    }
}
