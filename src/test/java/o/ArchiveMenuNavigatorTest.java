/*
 * Opens the gift card archive screen, once signed in and once as a guest, and checks what it shows
 * after loading. The signed-in list is awaited until its adapter holds a section header and two
 * cards. It is then measured and laid out by hand so its child views exist and can be read. The
 * guest case waits for the empty-state layout instead.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The gift card archive: the account's archived cards (newest first) under their section; a guest has none.
@RunWith(DeviceRunner.class)
public class ArchiveMenuNavigatorTest extends Steps {

    @Test
    public void theArchivedCardsShowUnderTheirSection() throws Exception {
        signIn("anna@example.com", "Secret123");
        ArchiveMenuNavigator activity = Robolectric.buildActivity(ArchiveMenuNavigator.class,
                ArchiveMenuNavigator.INSTANCE.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView list = activity.findViewById(R.id.giftCardArchiveList);
        await(() -> list.getAdapter().getItemCount() == 3);
        // 0x40000000 is View.MeasureSpec.EXACTLY, so the list is measured at exactly 1080 by 2000.
        // Before measure and layout the RecyclerView has no child views and getChildAt would
        // return null.
        list.measure(1080 | 0x40000000, 2000 | 0x40000000);
        list.layout(0, 0, 1080, 2000);
        // Child 0 is the section header, itself a TextView, and children 1 and 2 are the two
        // cards, newest first.
        assertEquals("Gift cards", ((TextView) list.getChildAt(0)).getText().toString());
        View newest = list.getChildAt(1);
        assertEquals("Gift card from Ewa", ((TextView) newest.findViewById(R.id.archiveCardHeader)).getText().toString());
        assertEquals("50.00 PLN", ((TextView) newest.findViewById(R.id.archiveCardAmount)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.archiveCardDivider).getVisibility());
        // Only the last card hides its divider, while the card above it keeps its divider visible.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.archiveCardDivider).getVisibility());
    }

    @Test
    public void aGuestSeesTheEmptyArchive() throws Exception {
        signInAsGuest();
        ArchiveMenuNavigator activity = Robolectric.buildActivity(ArchiveMenuNavigator.class,
                ArchiveMenuNavigator.INSTANCE.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        await(() -> activity.findViewById(R.id.emptyStateLayout).getVisibility() == View.VISIBLE);
    }
}
