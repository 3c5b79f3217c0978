/*
 * Signs in, reads card "vc1" through the GoodieService held by Koin, and opens the edit screen for
 * it as a custom card, then drives its form fields and save button. The same service is queried
 * again after the screen finishes, so the test checks what a save stored rather than what the form
 * shows.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.repository.GoodieService;
import start.DeviceRunner;
import start.Steps;

/** Editing an own virtual card: the new name and number are saved and the screen closes. */
@RunWith(DeviceRunner.class)
public class VirtualCardEditActivityTest extends Steps {

    @Test
    public void savesTheCardsNewNameAndNumber() throws Exception {
        signIn("anna@example.com", "Secret123");
        GoodieService service = KoinJavaComponent.get(GoodieService.class);
        // Single.wrap turns the service's source into a Single so blockingGet can wait for the
        // response; getData takes the card out of it.
        CustomVirtualCardModel card = Single.wrap(service.getCustomVirtualCardDetails("vc1")).blockingGet().getData();
        Activity screen = Robolectric.buildActivity(VirtualCardEditActivity.class, VirtualCardEditActivity.Companion.newIntent(
                ApplicationProvider.getApplicationContext(), card, VirtualCardEditActivity.CardType.CUSTOM)).setup().get();
        FormFieldView number = screen.findViewById(pl.ixvenia.prd.R.id.cardNumber);
        assertEquals("5901234123457", number.getText());

        // an empty number is refused and nothing is sent
        number.setText("");
        screen.findViewById(pl.ixvenia.prd.R.id.saveButton).performClick();
        // The screen staying open is the sign that the empty number was refused.
        assertEquals(false, screen.isFinishing());

        number.setText("1234567890");
        ((FormFieldView) screen.findViewById(pl.ixvenia.prd.R.id.cardName)).setText("Pool card");
        screen.findViewById(pl.ixvenia.prd.R.id.saveButton).performClick();
        // Saving does not finish the screen at once, so the test waits for it before reading the
        // card back.
        await(screen::isFinishing);
        CustomVirtualCardModel saved = Single.wrap(service.getCustomVirtualCardDetails("vc1")).blockingGet().getData();
        assertEquals("1234567890", saved.getCardNumber());
        assertEquals("Pool card", saved.getCardName());
    }
}
