/*
 * Reorders the Discover tab's widgets by calling the list's drag callback directly, saves, and
 * reads the order back from the server through ProfileSource. A guest is signed in, and
 * app.Starter loads the user before the screen opens. Both loops poll with idle until the list has
 * two rows or the screen has finished, and they give up after 50 rounds. The ItemTouchHelper is
 * found among the list's item decorations, and its callback is read from the private mCallback
 * field by reflection.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The widget manager of the Discover tab: a guest drags the first widget below the second and saves;
// the server (backend stand-in) keeps the new order and the screen closes.
@RunWith(DeviceRunner.class)
public class WidgetsManagerActivityTest extends Steps {

    @Test
    public void draggedOrderIsSavedOnTheServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signInAsGuest();
        KoinJavaComponent.<app.Starter>get(app.Starter.class).invoke().blockingAwait();  // the user, as the main screen loads it

        WidgetsManagerActivity screen = Robolectric.buildActivity(WidgetsManagerActivity.class,
                WidgetsManagerActivity.Companion.createIntent(app, WidgetTab.Type.Discover)).setup().get();
        RecyclerView list = screen.findViewById(R.id.widgetsList);
        // Up to 50 rounds of at least 100 ms each, so about five seconds. Each round lays the list
        // out at 480 by 1600 pixels until two rows are bound.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            idle();
            list.layout(0, 0, 480, 1600);
        }
        ItemTouchHelper.Callback drag = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // If no decoration is an ItemTouchHelper, drag stays null and onMove below throws.
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                drag = (ItemTouchHelper.Callback) field(list.getItemDecorationAt(i), "mCallback");
            }
        }
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // onMove followed by clearView imitates a drag of item 0 onto item 1 that is then
        // released.
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, first);
        screen.findViewById(R.id.saveButton).performClick();
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            idle();
        }

        assertTrue("the screen closes once saved", screen.isFinishing());
        ProfileSource server = KoinJavaComponent.get(ProfileSource.class);
        // fetchProfile is awaited before getProfile, so the first profile emitted reflects the
        // server after the save.
        io.reactivex.Completable.wrap(server.fetchProfile()).blockingAwait();
        WidgetTab discover = io.reactivex.Observable.wrap(server.getProfile()).blockingFirst().getWidgetTabs().get(0);
        assertEquals("categories", discover.getWidgets().get(0).getId());
        assertEquals("myMall", discover.getWidgets().get(1).getId());
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Runs pending main-thread work, then sleeps 100 ms so work on other threads can post its
     * results.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
