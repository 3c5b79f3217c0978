/*
 * Follows a virtual card from the wallet to deletion for a signed-in account. The wallet list is
 * scrolled until Garden Market shows, its row is clicked, and the recorded intent opens
 * PredefinedVirtualCardDetailsActivity, which must show the card's number. The toolbar's options
 * popup is used twice: its first item must start VirtualCardEditActivity, and its second leads to
 * a dialog whose positive button must finish the screen. GoodieService's fetch of vc2 must then
 * fail.
 */
package pl.ixvenia.feature.virtualcard.ui.screen.predefinedcarddetails;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.VirtualCardEditActivity;
import o.CardsActivity;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A predefined programme's virtual card: the wallet opens it, it shows its number, opens its editor and is deleted. */
@RunWith(DeviceRunner.class)
public class PredefinedVirtualCardDetailsActivityTest extends Steps {

    @Test
    public void walletOpensTheCardWhichIsEditedAndDeleted() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity wallet = Robolectric.buildActivity(CardsActivity.class, CardsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ArrayList<View> found = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView list = wallet.findViewById(R.id.wallet_list);
        await(() -> {
            // Scrolling to the last position on each poll brings later rows into view, since a
            // RecyclerView creates only rows within its visible area and findViewsWithText cannot
            // see the rest.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            // found is not cleared between polls, but the wait stops at the first non-empty
            // result, so it only ever holds the matches of that pass.
            wallet.getWindow().getDecorView().findViewsWithText(found, "Garden Market", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        ((View) found.get(0).getParent().getParent()).performClick();
        Intent open = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(PredefinedVirtualCardDetailsActivity.class.getName(), open.getComponent().getClassName());

        // Replaying the recorded intent builds the details screen for the clicked card.
        Activity screen = Robolectric.buildActivity(PredefinedVirtualCardDetailsActivity.class, open).setup().get();
        TextView number = screen.findViewById(R.id.virtual_card_number);
        // equals is used on getText().toString(), as getText returns a CharSequence.
        await(() -> "4006381333931".equals(number.getText().toString()));

        // Each options click opens a new popup; getLatestPopupWindow returns the newest, whose
        // content view is cast to ListView.
        screen.findViewById(R.id.toolbar_options).performClick();
        ((ListView) Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        // Position 0 starts the editor; the start is only recorded, so the details screen stays up
        // for the second menu pass.
        assertEquals(VirtualCardEditActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Position 1 raises the confirmation dialog; clicking its positive button must end with
        // the screen finishing.
        screen.findViewById(R.id.toolbar_options).performClick();
        ((ListView) Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        GoodieService service = KoinJavaComponent.get(GoodieService.class);
        // Single.wrap adapts the call's result, materialize turns an error into a notification so
        // blockingGet returns it instead of throwing, and isOnError requires the fetch of vc2 to
        // fail.
        assertTrue(Single.wrap(service.getPredefinedVirtualCardDetails("vc2")).materialize().blockingGet().isOnError());
    }
}
