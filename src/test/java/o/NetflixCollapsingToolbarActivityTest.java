/*
 * Collapses and then expands the app bar without animation and waits each time for the title's
 * colour to follow, reading both expected colours from resources so the check holds whatever their
 * values are.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The collapsing toolbar test screen tints its title from white to bunting as the bar collapses. */
@RunWith(DeviceRunner.class)
public class NetflixCollapsingToolbarActivityTest extends Steps {

    @Test
    public void collapsedBarTintsTheTitle() throws Exception {
        // visible() attaches and lays out the window, so the app bar can change its offset and
        // report it.
        NetflixCollapsingToolbarActivity screen = Robolectric.buildActivity(NetflixCollapsingToolbarActivity.class,
                NetflixCollapsingToolbarActivity.Navigator.createIntent(
                        androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup().visible().get();
        TextView title = screen.findViewById(R.id.titleView);
        AppBarLayout bar = screen.findViewById(R.id.appBarLayout);

        // Passing false for animate moves the bar in one step, but the title's colour still
        // changes later, hence the await.
        bar.setExpanded(false, false);
        await(() -> title.getCurrentTextColor() == ContextCompat.getColor(screen, R.color.n_bunting));

        bar.setExpanded(true, false);
        await(() -> title.getCurrentTextColor() == ContextCompat.getColor(screen, R.color.n_white));
        assertEquals(ContextCompat.getColor(screen, R.color.n_white), title.getCurrentTextColor());
    }
}
