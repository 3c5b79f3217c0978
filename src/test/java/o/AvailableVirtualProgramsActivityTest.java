/*
 * Opens the available virtual programmes screen from the task stack that the navigation code
 * builds for its destination type. It checks the grouped list, a text search that narrows it, and
 * the click that starts the barcode scanner for the picked programme. After each data change the
 * test awaits the adapter count, then measures and lays out again so view holders exist at the
 * positions it reads.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import start.DeviceRunner;
import start.Steps;

/** The virtual-card programmes to add: grouped, searched, and a picked one goes on to its card's scanner. */
@RunWith(DeviceRunner.class)
public class AvailableVirtualProgramsActivityTest extends Steps {

    @Test
    public void listsSearchesAndPicksAProgramme() throws Exception {
        signIn("anna@example.com", "Secret123");
        // The screen is built from the stack's last intent, so it gets the same extras it would
        // get when opened by navigation.
        TaskStackBuilder stack = NavigationIntents.buildStackForType(Destination.Type.AVAILABLE_VIRTUAL_PROGRAMS, null,
                ApplicationProvider.getApplicationContext(), false);
        // Besides setup, visible() attaches the activity's window so its views are shown.
        AvailableVirtualProgramsActivity screen = Robolectric.buildActivity(AvailableVirtualProgramsActivity.class,
                stack.editIntentAt(stack.getIntentCount() - 1)).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.programs_list);
        // a section header, its two programmes, the "other" header and the custom card's row
        await(() -> list.getAdapter().getItemCount() == 5);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, and layout then fixes the list at
        // 1000 by 2000. findViewHolderForAdapterPosition returns null for rows that were never
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Shops", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        ((pl.ixvenia.feature.search.ui.view.SearchView) screen.findViewById(R.id.search_view)).setText("tech");
        // The search for "tech" leaves two items, and the first of them holds the matching
        // programme.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.programName);
        assertEquals("Tech Point Plus", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BarcodeScannerActivity.class.getName(), next.getComponent().getClassName());
        // The scanner is started with the picked programme's id, vp2, as PROGRAM_ID.
        assertEquals("vp2", next.getStringExtra("PROGRAM_ID"));
    }
}
