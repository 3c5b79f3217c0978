/*
 * Drives CollapsibleLayout's hide and show animations by hand. Each test triggers the animation,
 * pins its start time to 0 and asks for the transformation at a chosen time, which applies the
 * animation's effect without a running frame clock.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The collapsing panel: once its bouncing hide animation has run its 500 ms, the panel is gone.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class CollapsibleLayoutTest {

    @Test
    public void hidingEndsWithThePanelGone() {
        Application app = ApplicationProvider.getApplicationContext();
        CollapsibleLayout panel = new CollapsibleLayout(app);
        // Adding the panel to a FrameLayout gives it a parent and layout params before hide runs.
        new FrameLayout(app).addView(panel);
        panel.setVisibility(View.VISIBLE);
        panel.hide();
        Animation animation = panel.getAnimation();
        animation.setStartTime(0);
        // At 500 ms the animation has reached its end, so its end handling has run and set the
        // visibility.
        animation.getTransformation(500, new Transformation());

        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void showingGrowsTowardsTheContentsHeight() {
        Application app = ApplicationProvider.getApplicationContext();
        FrameLayout parent = new FrameLayout(app);
        CollapsibleLayout panel = new CollapsibleLayout(app);
        parent.addView(panel);
        // The parent gets a 200 by 400 frame, and the panel's only child below is 50 high and
        // aligned to the bottom.
        parent.layout(0, 0, 200, 400);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        panel.addView(new View(app), params);
        panel.show();
        Animation animation = panel.getAnimation();
        animation.setStartTime(0);
        animation.getTransformation(250, new Transformation());

        // Halfway through, at 250 of 500 ms, the expected height is the content height of 50
        // scaled by BounceInterpolator at 0.5 and truncated to an int.
        assertEquals((int) (50 * new BounceInterpolator().getInterpolation(0.5f)), panel.getLayoutParams().height);
    }
}
