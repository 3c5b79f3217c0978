package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Hosts ThemeFragment and holds the PersonalizationViewModel that it shares; it finishes with the
 * theme id of the chosen mode. No file of the first commit opens it.
 */
public final class ThemeActivity extends SingleFragmentActivity {
    public static final String EXTRA_THEME_ID = "theme_id";
    private PersonalizationViewModel personalizationViewModel;

    public final PersonalizationViewModel getPersonalizationViewModel() {
        if (personalizationViewModel == null) {
            personalizationViewModel = (PersonalizationViewModel) new PersonalizationViewModelInitializer(this, null, null).createViewModel();
        }
        return personalizationViewModel;
    }

    @Override
    public Fragment createFragment() {
        return ThemeFragment.Companion.newInstance();
    }

    public final void finishWithResult(String themeId) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_THEME_ID, themeId));
        finish();
    }
}
