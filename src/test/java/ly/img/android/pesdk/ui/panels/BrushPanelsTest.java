/*
 * Hosts editor tool panels in a plain Activity and drives them through their views. attach
 * inflates a panel layout, shows it in the host and lays it out at 1080 pixels wide; clickRow
 * clicks a list row by its text. Each test then reads the brush colour or hardness from the
 * BrushSettings of the same state handler the panel was built on.
 */
package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import common.StepSeekBar;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import o.Edition;
import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The editor refuses without a licence (EditorLicenceTest); these tests begin behind that check,
// with the handler that previews and edit mode use (no edition, so no licence is checked).
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class BrushPanelsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host and state handler.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final StateHandler stateHandler = new StateHandler(host);

    private View attach(AbstractToolPanel panel, int layout) {
        // Inflated without a parent; the layout params come from setContentView instead.
        View view = LayoutInflater.from(host).inflate(layout, null);
        host.setContentView(view, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.onAttached(host, view);
        // Runs work the panel posts while attaching, before the view is measured.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Fixed sizes give rows and sliders real bounds, so clicks and touch positions land where
        // the tests expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    private static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child of the list is taken to be a TextView; any other kind of child throws
            // ClassCastException.
            TextView row = (TextView) list.getChildAt(i);
            if (text.contentEquals(row.getText())) {
                row.performClick();
                return;
            }
        }
        // Reached only when no row holds exactly this text.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void choosingAColourInTheColourPanelSetsTheBrushColour() {
        assertFalse(Edition.PESDK.isLicensed());
        View view = attach(new ColorOptionBrushToolPanel(stateHandler), R.layout.panel_tool_color);

        clickRow(view.findViewById(R.id.list_view), "Red");

        assertEquals(0xffe75050, stateHandler.getStateModel(BrushSettings.class).getBrushColor());
    }

    @Test
    public void theColourPickerSetsTheBrushColourWithItsAlpha() {
        View view = attach(new ColorOptionBrushToolPanel(stateHandler), R.layout.panel_tool_color);
        ViewGroup list = view.findViewById(R.id.list_view);
        // A second click on the chosen colour opens the picker, set to that colour.
        clickRow(list, "Red");
        clickRow(list, "Red");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The picker changes the panel's content, so the panel is laid out again at its current
        // height.
        view.layout(0, 0, 1080, view.getHeight());
        View alphaSlider = view.findViewById(R.id.alpha_slider);
        // A 32 by 256 slider puts the touch at y 128, halfway down; the expected colour keeps
        // Red's e75050 with alpha 0x80 instead of 0xff.
        alphaSlider.layout(0, 0, 32, 256);

        alphaSlider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 128, 0));

        assertEquals(0x80e75050, stateHandler.getStateModel(BrushSettings.class).getBrushColor());
    }

    @Test
    public void theBrushPanelsHardnessSliderSetsTheBrushHardness() {
        View view = attach(new BrushToolPanel(stateHandler), R.layout.brush_tool_panel);
        BrushSettings brushSettings = stateHandler.getStateModel(BrushSettings.class);
        // The panel starts the brush in the config's first colour.
        assertEquals(0xffffffff, brushSettings.getBrushColor());

        clickRow(view.findViewById(R.id.color_list), "Hardness");
        StepSeekBar slider = view.findViewById(R.id.value_slider);
        // Worked through: 0.01 + 0.25 × 0.99 = 0.2575; one step is 0.99 / 255 ≈ 0.00388, so the
        // 0.2475 above the start is 63.75 steps, rounded to 64, giving 0.01 + 64 × 0.00388 ≈
        // 0.2585.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.getWidth() / 4f, 10, 0));

        // A quarter of the way from 0.01 to 1, on the nearest of 255 steps.
        assertEquals(0.2585f, brushSettings.getBrushHardness(), 0.001f);
    }
}
