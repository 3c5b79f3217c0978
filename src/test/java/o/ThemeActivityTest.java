package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The theme screen (o.ThemeFragment in o.ThemeActivity): the picked theme is saved to the view model and the
// screen finishes with the theme id of the chosen mode.
@RunWith(DeviceRunner.class)
public class ThemeActivityTest extends Steps {

    @Test
    public void theCustomOptionSavesAndFinishesWithItsThemeId() throws Exception {
        signInAsGuest();
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.themeSpinner)).setSelection(1);
        activity.findViewById(R.id.uploadPhotoOrVideoShortcut).performClick();
        assertTrue(activity.findViewById(R.id.uploadPhotoOrVideoShortcut).isSelected());
        activity.findViewById(R.id.saveButton).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("CUSTOM", Shadows.shadowOf(activity).getResultIntent().getStringExtra(ThemeActivity.EXTRA_THEME_ID));
        assertEquals(1, activity.getPersonalizationViewModel().getThemeLiveData().getValue().getPosition());
    }
}
