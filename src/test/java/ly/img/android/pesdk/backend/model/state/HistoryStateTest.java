/*
 * Builds an editor state handler on a plain Application and saves one BrushSettings snapshot on
 * history 0. It then steps back and forward once and checks the two events a listener received, in
 * their order.
 */
package ly.img.android.pesdk.backend.model.state;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import start.DeviceRunner;

// The editor's undo history: a step back is announced as an undo, a step forward as a redo.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class HistoryStateTest {

    @Test
    public void stepsBackAndForwardAreAnnouncedAsUndoAndRedo() {
        StateHandler stateHandler = new StateHandler(ApplicationProvider.getApplicationContext());
        HistoryState history = stateHandler.getStateModel(HistoryState.class);
        history.saveState(0, BrushSettings.class);
        List<String> events = new ArrayList<>();
        // The listener is added after the save, so only the events of the two steps reach the
        // list.
        history.addListener(events::add);

        history.stepBack(0);
        history.stepForward(0);

        assertEquals(List.of("HistoryState.UNDO", "HistoryState.REDO"), events);
    }
}
