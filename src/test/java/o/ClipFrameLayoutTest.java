package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// A frame that hides the left half of what it holds (a left inset of half its width), drawn once, then laid out
// at twice the size (as after a rotation): it still hides the left half of its new size.
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ClipFrameLayoutTest {

    @Test
    public void theClipFollowsANewSize() {
        Application app = ApplicationProvider.getApplicationContext();
        ClipFrameLayout frame = new ClipFrameLayout(app);
        View content = new View(app);
        content.setBackgroundColor(Color.RED);
        frame.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frame.setClipLeftPercent(0.5f);
        draw(frame, 100);
        Bitmap larger = draw(frame, 200);

        assertEquals(Color.TRANSPARENT, larger.getPixel(60, 50));
        assertEquals(Color.RED, larger.getPixel(150, 150));
    }

    private static Bitmap draw(View view, int size) {
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
