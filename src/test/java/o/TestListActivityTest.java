/*
 * Starts the screen from its companion intent and reads the adapter count and the first row's text
 * straight after setup, with no await.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The inset test list (a debug screen): it shows the numbers 1 to 10, one a row, under its toolbar.
@RunWith(DeviceRunner.class)
public class TestListActivityTest extends Steps {

    @Test
    public void showsItsNumberedRows() {
        // Unlike the other screens here, this one is opened without a sign-in step.
        TestListActivity screen = Robolectric.buildActivity(TestListActivity.class,
                TestListActivity.Companion.intentFor(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Ten rows for the numbers 1 to 10, and the first child shows "1", so the numbering starts
        // at 1 rather than 0.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.itemText)).getText().toString());
    }
}
