/*
 * Hosts a single onboarding fragment inside an empty fragment layout. Callers build the launch
 * intent through newIntent, which stores the onboarding type under EXTRA_ONBOARDING_TYPE;
 * createFragment reads that extra back and passes it to OnboardingFragment, so both places must
 * use the same key.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class OnboardingActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(str, "");
            Intent intent = new Intent(context, OnboardingActivity.class);
            intent.putExtra("EXTRA_ONBOARDING_TYPE", str);
            return intent;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.empty_fragment_activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window setup is applied only after the base onCreate has run.
        WindowUtils.setupWindow(getWindow());
    }

    @Override
    public Fragment createFragment() {
        String stringExtra = getIntent().getStringExtra("EXTRA_ONBOARDING_TYPE");
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // type, even when the activity was started without newIntent.
        String onboardingType = stringExtra == null ? "" : stringExtra;
        return OnboardingFragment.Companion.newInstance(onboardingType);
    }

    public static final Intent newIntent(Context context, String type) {
        return Companion.newIntent(context, type);
    }
}
