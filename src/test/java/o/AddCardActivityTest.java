/*
 * Follows the add-card loop after signing in. The wallet is built from its own intent, and the
 * intent its add button starts is captured through Robolectric's shadow. That intent builds the
 * new-card choice screen, whose card list button must start the wallet again.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** Adding a card: the wallet's add button opens the new-card choice, whose card list button leads back to the wallet. */
@RunWith(DeviceRunner.class)
public class AddCardActivityTest extends Steps {

    @Test
    public void walletOpensTheNewCardChoice() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity wallet = Robolectric.buildActivity(CardsActivity.class, CardsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // Runs the main looper's pending tasks so work the wallet posted during setup is done
        // before its button is clicked.
        ShadowLooper.idleMainLooper();
        wallet.findViewById(R.id.wallet_add_card_button).performClick();
        Intent add = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), add.getComponent().getClassName());

        // Built from the captured intent, so the choice screen gets whatever extras the wallet put
        // into it.
        Activity choice = Robolectric.buildActivity(AddCardActivity.class, add).setup().get();
        choice.findViewById(ViewIds.id.cardListButton).performClick();
        assertEquals(CardsActivity.class.getName(), Shadows.shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }
}
