package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The flyers world opened by its link: it lists the flyers that the stand-in has, and a flyer opens in the viewer.
@RunWith(DeviceRunner.class)
public class FlyersWorldFragmentTest extends Steps {

    @Test
    public void theFlyersShowAndOneOpens() throws Exception {
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/flyers", false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        ActivityController<FragmentContainerActivity> screen = Robolectric.buildActivity(FragmentContainerActivity.class, stack[1]).setup();
        screen.windowFocusChanged(true);  // a flyer opens at once only on the screen that has the focus
        FragmentContainerActivity activity = screen.get();
        RecyclerView flyers = activity.findViewById(R.id.brandsRV);
        await(() -> flyers.getAdapter() != null && flyers.getAdapter().getItemCount() == 2);
        flyers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        flyers.layout(0, 0, 1080, 4000);
        // the newest flyer first, with its dates read from the server's instants
        assertEquals("01.05 - 31.12", ((TextView) flyers.getChildAt(0).findViewById(R.id.flyerDate)).getText().toString());
        flyers.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(FlyerSliderActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
