/*
 * Builds the card programme screen from its factory intent and inspects the fragment in its
 * container. That fragment must be FindAddressFragment, with the card and programme ids of the
 * intent in its arguments under the fragment's own keys.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

/** The card programme screen hosts the address finder of the card and programme that its intent names. */
@RunWith(DeviceRunner.class)
public class CardProgramActivityTest extends Steps {

    @Test
    public void hostsTheAddressFinderOfTheCard() throws Exception {
        signIn("anna@example.com", "Secret123");
        CardProgramActivity screen = Robolectric.buildActivity(CardProgramActivity.class,
                CardProgramActivity.createIntent(ApplicationProvider.getApplicationContext(), "lc1", "lp1")).setup().get();
        // setup has taken the activity through create, start and resume, so a fragment added
        // during creation is already attached here.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(pl.ixvenia.prd.R.id.container);
        assertEquals(FindAddressFragment.class, shown.getClass());
        Bundle arguments = shown.getArguments();
        assertEquals("lc1", arguments.getString(FindAddressFragment.ARG_CARD_ID));
        assertEquals("lp1", arguments.getString(FindAddressFragment.ARG_PROGRAM_ID));
    }
}
