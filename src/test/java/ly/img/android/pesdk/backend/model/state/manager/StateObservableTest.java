/*
 * Creates TrimSettings on its own, with no state handler, and adds a listener. It checks that one
 * notifyPropertyChanged call reaches the listener exactly once, carrying the event name.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import ly.img.android.pesdk.backend.model.state.TrimSettings;
import start.DeviceRunner;

// A state tells its listeners of each changed property, also while no editor (StateHandler) holds it.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class StateObservableTest {

    @Test
    public void listenersHearChangesOfAStateWithoutAHandler() {
        TrimSettings settings = new TrimSettings();
        List<String> changes = new ArrayList<>();
        settings.addListener(changes::add);

        settings.notifyPropertyChanged("TrimSettings.END_TIME");

        // An equal one-item list shows that the event arrived synchronously and only once.
        assertEquals(List.of("TrimSettings.END_TIME"), changes);
    }
}
