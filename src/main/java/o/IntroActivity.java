package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.datasource.model.core.IntroType;

/** The intro screen of a part of the app (IntroType's name, e.g. "Cashback"). */
public final class IntroActivity extends SingleFragmentActivity {
    private static final String EXTRA_INTRO_TYPE = "extra_intro_type";

    public static Intent createIntent(Context context, String introType) {
        return new Intent(context, IntroActivity.class).putExtra(EXTRA_INTRO_TYPE, introType);
    }

    @Override
    public Fragment createFragment() {
        return RegistrationIntroFragment.Companion.newInstance(IntroType.valueOf(getIntent().getStringExtra(EXTRA_INTRO_TYPE)), null);
    }
}
