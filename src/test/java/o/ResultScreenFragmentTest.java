/*
 * Shows a result screen fragment in a test host activity that records every action reported to it.
 * The first test checks the header text, the header colour of the Success style, the subheader,
 * and the one button made from the one action. It also checks that clicking the button reports the
 * action's name. The second test sends a back key press to the dialog and expects exactly one
 * "Close" report.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The full-screen result: its texts in the style's header colour, one button per action, and a button's click told
// to the host as the action's name.
@RunWith(DeviceRunner.class)
public class ResultScreenFragmentTest extends Steps {

    /**
     * The host is the fragment's Listener, and each reported action name is appended in order, so
     * a test can check both which actions came and how many.
     */
    public static class Host extends FragmentActivity implements ResultScreenFragment.Listener {
        final List<String> clicked = new ArrayList<>();

        @Override
        public void onActionClick(String action) {
            clicked.add(action);
        }
    }

    @Test
    public void resultShowsItsTextsAndTellsTheHostItsAction() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The arguments are the header, subheader and a third text, the Success style, -1, and a
        // single action whose name is openCard and whose label is Open the card.
        ResultScreenFragment result = ResultScreenFragment.Builder.build("Done", "Your card is saved", "Show it at the till",
                ResultScreenFragment.Style.Success, -1, Collections.singletonList(
                        new ResultScreenFragment.Action("openCard", "Open the card", ResultScreenFragment.Action.ButtonType.Primary)));
        result.showIn(host.getSupportFragmentManager());
        // Showing the fragment is queued, so the main looper is run before requireView, which
        // would throw if the view did not exist yet.
        ShadowLooper.idleMainLooper();

        TextView header = result.requireView().findViewById(R.id.header);
        assertEquals("Done", header.getText().toString());
        // The Success style is expected to colour the header with neon_green.
        assertEquals(host.getResources().getColor(R.color.neon_green), header.getCurrentTextColor());
        assertEquals("Your card is saved", ((TextView) result.requireView().findViewById(R.id.subHeader)).getText().toString());
        // With one action given, the actions container's first child is that action's button.
        Button button = (Button) ((android.view.ViewGroup) result.requireView().findViewById(R.id.actions)).getChildAt(0);
        assertEquals("Open the card", button.getText().toString());
        button.performClick();
        // Comparing to a one-element list shows the click was reported exactly once and with the
        // action's name, not its label.
        assertEquals(Collections.singletonList("openCard"), host.clicked);
    }

    // The back key closes the result and tells the host so once.
    @Test
    public void backTellsTheHostCloseOnce() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ResultScreenFragment result = ResultScreenFragment.Builder.build("Done", "Your card is saved", "Show it at the till",
                ResultScreenFragment.Style.Success, -1, Collections.singletonList(
                        new ResultScreenFragment.Action("openCard", "Open the card", ResultScreenFragment.Action.ButtonType.Primary)));
        result.showIn(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        android.app.Dialog dialog = result.requireDialog();
        // Both the down and the up event are sent, as a real key press would send them.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // A single "Close" entry shows the back press closed the result and told the host once,
        // not once per key event.
        assertEquals(Collections.singletonList("Close"), host.clicked);
    }
}
