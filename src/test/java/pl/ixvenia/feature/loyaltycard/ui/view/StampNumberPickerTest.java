package pl.ixvenia.feature.loyaltycard.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.ixvenia.prd.R;

// The amount picker at 1: a minimum raised to 3 moves the value to 3, and the picker shows 3. A picker made in code
// shows the value that it is given. A picker whose layout sets the minimum to 3 starts at 3 and shows it.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class StampNumberPickerTest {

    @Test
    public void aRaisedMinimumShowsTheNewValue() {
        Application app = ApplicationProvider.getApplicationContext();
        StampNumberPicker picker = new StampNumberPicker(app, null);
        picker.setMaxValue(5);
        picker.setMinValue(3);

        assertEquals("3", ((TextView) picker.findViewById(R.id.picker_tv)).getText().toString());
    }

    @Test
    public void aPickerMadeInCodeShowsItsValue() {
        Application app = ApplicationProvider.getApplicationContext();
        StampNumberPicker picker = new StampNumberPicker(app);
        picker.setCurrentValue(2);

        assertEquals("2", ((TextView) picker.findViewById(R.id.picker_tv)).getText().toString());
    }

    @Test
    public void aMinimumFromTheLayoutIsTheStartingValue() {
        Application app = ApplicationProvider.getApplicationContext();
        StampNumberPicker picker = new StampNumberPicker(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.minAmount, "3").addAttribute(R.attr.maxAmount, "5").build());

        assertEquals(3, picker.getCurrentValue());
        assertEquals("3", ((TextView) picker.findViewById(R.id.picker_tv)).getText().toString());
    }
}
