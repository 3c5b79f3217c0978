/*
 * Checks the two-text view on its own. After setText with the full text and the short text, one
 * click on the toggle must show the full text in the main text view and change the toggle's label
 * to the show-less string.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The two-text view: one press on its toggle expands it to the full text, labelled "show less".
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class ExpandTextViewTest {

    @Test
    public void onePressShowsTheFullTextLabelledShowLess() {
        Application app = ApplicationProvider.getApplicationContext();
        ExpandTextView view = new ExpandTextView(app);
        // The first argument is the full text and the second the short one, as the assertion on
        // the main text view confirms.
        view.setText("The whole description", "Short");
        TextView toggle = view.findViewById(pl.ixvenia.prd.R.id.expand_text_view);
        toggle.performClick();

        assertEquals("The whole description",
                ((TextView) view.findViewById(pl.ixvenia.prd.R.id.main_text_view)).getText().toString());
        assertEquals(app.getString(pl.ixvenia.prd.R.string.discount_desc_show_less), toggle.getText().toString());
    }
}
