/*
 * Opens PickerDemoActivity by its class name and checks each control on its screen. The checks
 * cover the fixed sample texts and amounts, the toast of the selection button and single selection
 * in the gender list. They also cover the validation error and a date chosen in the picker dialog.
 * A second test taps the brand row and builds the SessionActivity it starts, with its action
 * button hidden.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TextInputView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The controls demo, opened by name as the profile's debug action opens it, shows its controls with their data. */
@RunWith(DeviceRunner.class)
public class PickerDemoActivityTest extends Steps {

    /**
     * Builds the intent from a class-name string rather than a class literal, then runs the
     * activity through setup to the resumed state.
     */
    private static PickerDemoActivity open() {
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), "o.PickerDemoActivity");
        return Robolectric.buildActivity(PickerDemoActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's text by id from the given root view; the cast fails if the id belongs to
     * another view type.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void controlsShowTheirDataAndAnswerTaps() {
        PickerDemoActivity activity = open();
        View screen = activity.getWindow().getDecorView();
        // These values are the demo's built-in sample data, so they hold on every run.
        assertEquals("Lidl", text(screen, R.id.brand_name));
        assertEquals("eKarta podarunkowa", text(screen, R.id.titleView));
        assertEquals("10.00 PLN", text(screen, R.id.approvedAmount));
        assertEquals("8.00 PLN", text(screen, R.id.pendingAmount));
        assertEquals("Ulubione", text(screen, R.id.section_title));
        assertEquals("New balance", text(screen, R.id.brandName));

        activity.findViewById(R.id.showSelectionButton).performClick();
        assertEquals("Sobienie Kiełczewskie Pierwsze", ShadowToast.getTextOfLatestToast());

        // single mode: the tapped option is the one selected
        SelectionView gender = activity.findViewById(R.id.genderSimpleList);
        // The SelectionView's first child is its RecyclerView; rows are reached by adapter
        // position through getChildAt.
        RecyclerView options = (RecyclerView) gender.getChildAt(0);
        // Tapping the second row and then the first must leave one selection, the first, because
        // single mode replaces the earlier choice.
        options.getChildAt(1).performClick();
        options.getChildAt(0).performClick();
        assertEquals(1, gender.getSelectedItems().size());
        assertEquals("Mężczyzna", gender.getSelectedItems().get(0).getLabel());
        // Advances the main looper by 100 ms so the rows' activated state is updated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(true, options.getChildAt(0).isActivated());
        assertEquals(false, options.getChildAt(1).isActivated());

        activity.findViewById(R.id.validationButton).performClick();
        assertEquals("Błąd walidacji", ((TextInputView) activity.findViewById(R.id.validationInputField)).getError());

        TextInputView date = activity.findViewById(R.id.dateInputField);
        date.getEditText().performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 means March; the field then shows day.month.year
        // as "05.03.2024".
        dialog.updateDate(2024, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work that delivers the chosen date to the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05.03.2024", date.getText());
    }

    @Test
    public void brandRowOpensTheSessionScreen() {
        PickerDemoActivity activity = open();
        activity.findViewById(R.id.layoutBrandNewFlyer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), next.getComponent().getClassName());

        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, next).setup().get();
        // The session screen opened from the demo hides its action button.
        assertEquals(View.GONE, session.findViewById(R.id.actionButton).getVisibility());
    }
}
