/*
 * Lays out two views 100 pixels wide and runs the transition in reverse until the main looper
 * idles. It then runs the transition forward while recording the first view's translation on each
 * frame of the set's first child animator.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Two shown views slid out (reverse) and hidden, then shown again (forward): they slide back in from their width.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class SlideTransitionTest {

    @Test
    public void showingAgainAfterAReverseSlideSlidesTheViewsIn() {
        Application app = ApplicationProvider.getApplicationContext();
        View first = new View(app);
        View second = new View(app);
        // The width of 100 set here is the value the first recorded frame is compared against.
        first.layout(0, 0, 100, 10);
        second.layout(0, 0, 100, 10);
        SlideTransition transition = new SlideTransition(first, second, false, 0, 300);
        transition.startReverse();
        // Idling the main looper runs the reverse animation to its end, so the first view can be
        // checked hidden right after.
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, first.getVisibility());

        transition.start();
        // The listener is added after start() but before the looper runs, so the first entry is
        // the first frame's translation.
        List<Float> slide = new ArrayList<>();
        ((ValueAnimator) transition.animatorSet.getChildAnimations().get(0)).addUpdateListener(update -> slide.add(first.getTranslationX()));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, first.getVisibility());
        // The slide starts a full width away, at 100, and ends with the view back at 0.
        assertEquals(100f, slide.get(0), 0f);
        assertEquals(0f, first.getTranslationX(), 0f);
    }
}
