/*
 * Starts the screen as a guest and compares the background colours of the chosen and an unchosen
 * amount tile. It then picks the third amount, selects the custom shortcut and presses create.
 * Finally it reads the activity's result and the amount saved in the view model.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The card value screen (o.ThemeFragment in o.ThemeActivity): the chosen amount's tile stands apart from the others;
// the picked amount is saved to the view model and the screen finishes with the theme id of the chosen mode.
@RunWith(DeviceRunner.class)
public class ThemeActivityTest extends Steps {

    @Test
    public void theCustomOptionSavesAndFinishesWithItsThemeId() throws Exception {
        signInAsGuest();
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.moneyAmountsView).findViewById(R.id.recyclerView);
        MaterialCardView chosen = (MaterialCardView) amounts.findViewHolderForAdapterPosition(1).itemView;  // 100 zł, chosen first
        MaterialCardView other = (MaterialCardView) amounts.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(chosen.isChecked());
        // Each card's colour is resolved against its own drawable state, so a checked card's
        // colour is compared with the other's; 0 is the fallback when no state matches.
        assertNotEquals(chosen.getCardBackgroundColor().getColorForState(chosen.getDrawableState(), 0),
                other.getCardBackgroundColor().getColorForState(other.getDrawableState(), 0));
        amounts.findViewHolderForAdapterPosition(2).itemView.performClick();  // 150 zł
        // The shortcut's selected state chooses the custom mode, which the result later reports as
        // the theme id CUSTOM.
        activity.findViewById(R.id.uploadPhotoOrVideoShortcut).performClick();
        assertTrue(activity.findViewById(R.id.uploadPhotoOrVideoShortcut).isSelected());
        activity.findViewById(R.id.createCardBtn).performClick();

        // These checks run right after the click with no await, so create must finish the activity
        // synchronously.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("CUSTOM", Shadows.shadowOf(activity).getResultIntent().getStringExtra(ThemeActivity.EXTRA_THEME_ID));
        // BigDecimal equals also compares scale, so the saved amount must be exactly 150, not
        // 150.00.
        assertEquals(new BigDecimal("150"), activity.getPersonalizationViewModel().getThemeLiveData().getValue().getAmount());
    }
}
