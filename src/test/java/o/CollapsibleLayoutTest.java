package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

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
        new FrameLayout(app).addView(panel);
        panel.setVisibility(View.VISIBLE);
        panel.hide();
        Animation animation = panel.getAnimation();
        animation.setStartTime(0);
        animation.getTransformation(500, new Transformation());

        assertEquals(View.GONE, panel.getVisibility());
    }
}
