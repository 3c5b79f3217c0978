package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.datasource.model.core.IntroType;

/**
 * The registration intro of a part of the app (IntroType, e.g. Cashback): its login and register
 * buttons open the login screen with the intent to open after it, and the caller gets that screen's
 * result; skip answers the caller with "login_skipped".
 */
public final class IntroActivity extends SingleFragmentActivity implements RegistrationFlowHost {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_INTRO_TYPE = "intro_type";
    private static final String EXTRA_REDIRECT = "custom_login_redirect";
    private static final String EXTRA_REGISTRATION_VALUE_ID = "registration_value_id";

    /** The intro type by its name. */
    public static Intent createIntent(Context context, String introType) {
        return Companion.createIntent(context, IntroType.valueOf(introType), null, null);
    }

    @Override
    public Fragment createFragment() {
        return RegistrationIntroFragment.Companion.newInstance((IntroType) getIntent().getSerializableExtra(EXTRA_INTRO_TYPE),
                getIntent().getStringExtra(EXTRA_REGISTRATION_VALUE_ID));
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void openLogin() {
        openAuth(AuthIntents.createLoginIntent(this, redirectIntent()));
    }

    @Override
    public void openRegistration() {
        openAuth(AuthIntents.createRegisterIntent(this, redirectIntent()));
    }

    @Override
    public void skip() {
        setResult(RESULT_CANCELED, new Intent().putExtra("login_skipped", true).putExtras(getIntent()));
        finish();
    }

    private Intent redirectIntent() {
        return getIntent().getParcelableExtra(EXTRA_REDIRECT);
    }

    private void openAuth(Intent intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    public static final class Companion {
        /** redirectIntent (may be null) opens after login; registrationValueId (e.g. a loyalty program's id) goes to the intro's assets. */
        public Intent createIntent(Context context, IntroType introType, Intent redirectIntent, String registrationValueId) {
            return new Intent(context, IntroActivity.class).putExtra(EXTRA_INTRO_TYPE, introType)
                    .putExtra(EXTRA_REDIRECT, redirectIntent).putExtra(EXTRA_REGISTRATION_VALUE_ID, registrationValueId);
        }
    }
}
