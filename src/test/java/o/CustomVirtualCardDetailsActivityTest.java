/*
 * Follows an own virtual card from the wallet list to its details screen with a signed-in session.
 * Clicking the card row must start the details activity, which is then built from that same
 * intent. Its options popup starts the photo screen and the edit screen, and deletes the card
 * after a confirming dialog. Analytics events are checked by name in the list of sent messages.
 * After deletion, the details request for the card must end in an error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.VirtualCardEditActivity;
import pl.ixvenia.datasource.repository.GoodieService;
import start.DeviceRunner;
import start.Steps;

/**
 * An own virtual card: the wallet opens it, it shows its number, opens its photo and data editors and is
 * deleted (o.LoyaltyEvents' modVCardImagesOpen, modVCardDataOpen, deleteVCard).
 */
@RunWith(DeviceRunner.class)
public class CustomVirtualCardDetailsActivityTest extends Steps {

    @Test
    public void walletOpensTheCardWhichIsEditedAndDeleted() throws Exception {
        // The list is obtained before any screen starts; later checks search it for event names.
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Activity wallet = Robolectric.buildActivity(CardsActivity.class, CardsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            // findViewsWithText adds views whose text contains the label to found. The list is
            // never cleared, so polls keep adding to it, and only whether it is empty matters.
            wallet.getWindow().getDecorView().findViewsWithText(found, "Gym card", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        ((View) found.get(0).getParent().getParent()).performClick();
        Intent open = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(CustomVirtualCardDetailsActivity.class.getName(), open.getComponent().getClassName());

        // Building from the intent the wallet started passes on whatever extras the wallet set, so
        // the details screen opens the card that was clicked.
        Activity screen = Robolectric.buildActivity(CustomVirtualCardDetailsActivity.class, open).setup().get();
        TextView number = screen.findViewById(R.id.custom_card_number);
        await(() -> "5901234123457".equals(number.getText().toString()));

        menuItem(screen, 0);  // change photo
        assertEquals(VirtualizationSetCardPhotoActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        menuItem(screen, 1);  // edit card
        assertEquals(VirtualCardEditActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Each event name is matched with a trailing space, so a longer name that shares the
        // prefix does not count.
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_modVCardImagesOpen "))
                && sent.stream().anyMatch(m -> m.contains("name: loylty_modVCardDataOpen ")));
        menuItem(screen, 2);  // delete card
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_deleteVCard ")));
        GoodieService service = KoinJavaComponent.get(GoodieService.class);
        // materialize turns an error into a notification, so blockingGet returns instead of
        // throwing. isOnError is true only when the request for the deleted card fails.
        assertTrue(Single.wrap(service.getCustomVirtualCardDetails("vc1")).materialize().blockingGet().isOnError());
    }

    /**
     * Clicks the toolbar's options button, then clicks the entry at the given position. The
     * ListView is taken from the latest popup window, so this works only after the popup has been
     * opened.
     */
    private static void menuItem(Activity screen, int position) {
        screen.findViewById(R.id.toolbar_options).performClick();
        ((ListView) Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, position, 0);
    }
}
