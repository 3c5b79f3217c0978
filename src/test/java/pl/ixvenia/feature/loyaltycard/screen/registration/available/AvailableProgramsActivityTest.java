package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import o.IntroActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The free programmes: the one near the user comes picked and is registered through the loyalty intro; show all adds the rest. */
@RunWith(DeviceRunner.class)
public class AvailableProgramsActivityTest extends Steps {

    @Test
    public void nearbyProgrammeIsRegistered() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(AvailableProgramsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.available_programs_rv);
        // anna holds lp1 and lp3: lp4 has shops, lp2 none
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.register_card_bt).getVisibility());

        screen.findViewById(R.id.register_card_bt).performClick();
        Intent intro = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("lp4", intro.getStringExtra("registration_value_id"));

        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.show_all_bt).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
