/*
 * Opens a DatePickerDialog preset to today's date and limited to the given minimum and maximum,
 * then formats the picked date with a string resource and hands the text to res. The dialog field
 * holds the dialog from the latest show call, and each call replaces it.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.annotation.StringRes;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.prd.R;

public final class DatePickerController {

    private final Context context;
    private DatePickerDialog dialog;

    public DatePickerController (Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * Default-argument bridge: when bit 4 of mask is set, the caller's format is replaced by
     * R.string.date_format; the last argument is not used.
     */
    public static void show(DatePickerController datePickerController, long minDate, long maxDate, int string, MotionKeyPosition res, int mask, Object any) {
        if ((mask & 4) != 0) {
            string = R.string.date_format;
        }

        datePickerController.show(minDate, maxDate, string, res);
    }

    public final void show(long minDate, long maxDate, @StringRes final int format, final MotionKeyPosition<? super String, Unit> res) {
        Intrinsics.checkNotNullParameter(res, "");
        final Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        final int currentMonth = calendar.get(Calendar.MONTH);
        final int currentYear = calendar.get(Calendar.YEAR);
        final DatePickerController controller = this;
        // The dialog opens on the current day taken from Calendar.getInstance(), and the lambda
        // passes this controller so that onDateSet can read its context.
        dialog = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> onDateSet(res, controller, format, view, year, monthOfYear, dayOfMonth),
                currentYear, currentMonth, currentDay);
        final DatePicker datePicker = dialog.getDatePicker();
        if (datePicker != null) {
            datePicker.setMinDate(minDate);
        }
        final DatePickerDialog dialog_dec = dialog;
        final DatePicker currentPicker;
        if (dialog_dec == null) {
            currentPicker = null;
        } else {
            currentPicker = dialog_dec.getDatePicker();
        }
        final DatePicker datePicker2 = currentPicker;
        if (datePicker2 != null) {
            datePicker2.setMaxDate(maxDate);
        }
        final DatePickerDialog datePickerDialog = dialog;
        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }
    private static final void onDateSet(MotionKeyPosition res, DatePickerController controller, int format, DatePicker dialog, int year, int monthOfYear, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(res, "");
        Intrinsics.checkNotNullParameter(controller, "");
        // Arguments go as day, month, year, with the month raised by one because the picker counts
        // months from 0; day 5 of month index 2 becomes (5, 3, year).
        final String formattedDate = controller.context.getString(format, dayOfMonth, (monthOfYear + 1), year);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "");
        res.invoke(formattedDate);
    }
}
