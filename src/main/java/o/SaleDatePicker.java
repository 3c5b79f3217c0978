package o;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The date picker of a sale date: opens at the initial date, allows no day after the maximum and
 * hands the chosen day on as "dd.MM.yyyy".
 */
public final class SaleDatePicker {
    private final Context context;

    public SaleDatePicker(Context context) {
        this.context = context;
    }

    /** Dates are milliseconds; a minimum of 0 sets no lower bound. */
    public void show(long initialDate, long maxDate, long minDate, Function1<? super String, ?> onDateSelected) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initialDate);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            onDateSelected.invoke(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxDate);
        if (minDate != 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        dialog.show();
    }

    /** The release's default-argument form: mask bit 4 leaves the minimum out. */
    public static void show(SaleDatePicker picker, long initialDate, long maxDate, long minDate, Function1<? super String, ?> onDateSelected, int mask, Object marker) {
        picker.show(initialDate, maxDate, (mask & 4) != 0 ? 0 : minDate, onDateSelected);
    }
}
