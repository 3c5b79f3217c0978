/*
 * A day, month and year picker row backed by one Calendar that holds the selected date. Each wheel
 * change becomes a Calendar add or set, and updateDisplay then caps the date at maxYear and writes
 * the Calendar's fields back into the three wheels. The day and month wheels wrap, and wrapping
 * past an end moves the date into the adjacent month or year. The year range defaults to 99 to 13
 * years before the current year and can be changed with setMinYear and setMaxYear.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerView extends LinearLayout {
    private ColoredNumberPicker dayPicker;
    private Calendar calendar;
    private ColoredNumberPicker monthPicker;
    /**
     * Computed from the year at construction: for a current year Y the year wheel spans Y−99 to
     * Y−13.
     */
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR) - 13;
    private int minYear = Calendar.getInstance().get(Calendar.YEAR) - 99;
    private ColoredNumberPicker yearPicker;

    public DatePickerView(Context context) {
        super(context);
        initViews(context, null, -1, -1);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, -1, -1);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle, -1);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle, int res) {
        calendar = Calendar.getInstance();
        dayPicker = new ColoredNumberPicker(context);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        dayPicker.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        addView(dayPicker);
        monthPicker = new ColoredNumberPicker(context);
        monthPicker.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        addView(monthPicker);
        yearPicker = new ColoredNumberPicker(context);
        yearPicker.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        addView(yearPicker);
        dayPicker.setMinValue(1);
        // 31 is only a starting bound; updateDisplay resets it to the length of the selected
        // month.
        dayPicker.setMaxValue(31);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        // Only the year wheel stops at its ends; the update methods read a day or month wrap as a
        // step into the next or previous month or year.
        yearPicker.setWrapSelectorWheel(false);
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDay(picker, oldVal, newVal));
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonth(picker, oldVal, newVal));
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateYear(picker, oldVal, newVal));
        updateDisplay();
    }

    private void updateDay(NumberPicker picker, int oldVal, int newVal) {
        // Wrapping the wheel past the last or first day moves into the neighbouring month, except
        // that wrapping back from 1 January in minYear stays in that January.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In a 30-day month, turning from 30 to 1 adds one day and lands on the 1st of the next
        // month.
        if (oldVal == maxDays && newVal == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else if (oldVal == 1 && newVal == maxDays) {
            // From 1 March in a year above minYear, turning back to 31 subtracts one day and lands
            // on the last day of February; from 1 January in minYear it adds 31 − 1 = 30, giving
            // 31 January.
            calendar.add(Calendar.DAY_OF_MONTH, calendar.get(Calendar.YEAR) > minYear || calendar.get(Calendar.MONTH) > Calendar.JANUARY ? -1 : maxDays - 1);
        } else {
            // Turning from 10 to 13 adds 3 days; the wheel's maximum is the month's length, so
            // this stays in the month.
            calendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
        }
        updateDisplay();
    }

    private void updateMonth(NumberPicker picker, int oldMonth, int newMonth) {
        // Wrapping the wheel past December or January moves into the neighbouring year, except
        // that wrapping back from January in minYear stays in minYear.
        if (oldMonth == 12 && newMonth == 1) {
            // Adding to MONTH also carries into the year and shortens the day when the target
            // month is shorter, e.g. 31 March minus one month gives the last day of February.
            calendar.add(Calendar.MONTH, 1);
        } else if (oldMonth == 1 && newMonth == 12) {
            // In minYear, adding 11 months to January gives December of the same year.
            calendar.add(Calendar.MONTH, calendar.get(Calendar.YEAR) > minYear ? -1 : 11);
        } else {
            calendar.add(Calendar.MONTH, newMonth - oldMonth);
        }
        updateDisplay();
    }

    private void updateYear(NumberPicker picker, int oldYear, int newYear) {
        // The Calendar is lenient by default, so 29 February carried into a non-leap year resolves
        // to 1 March when next read.
        calendar.set(Calendar.YEAR, newYear);
        updateDisplay();
    }

    public void setDate(Calendar date) {
        setDate(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
    }

    /**
     * month is zero-based (0 is January), matching Calendar.MONTH; updateDisplay adds 1 for the
     * wheel.
     */
    public void setDate(int day, int month, int year) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        updateDisplay();
    }

    /**
     * Also moves the cap used by updateDisplay; setMinYear likewise moves the minYear used by the
     * wrap rules.
     */
    public void setMaxYear(int year) {
        maxYear = year;
        yearPicker.setMaxValue(year);
        updateDisplay();
    }

    public void setMinYear(int year) {
        minYear = year;
        yearPicker.setMinValue(year);
        updateDisplay();
    }

    /**
     * Returns a separate Calendar with the same time, so callers cannot change the picker's state
     * through it.
     */
    public Calendar getDate() {
        Calendar dateCopy = Calendar.getInstance();
        dateCopy.setTime(calendar.getTime());
        return dateCopy;
    }

    private void updateDisplay() {
        // The cap is the current moment moved into maxYear; a later date is replaced by this
        // Calendar, which has today's day and month.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, maxYear);
        if (calendar.after(maxDate)) {
            calendar = maxDate;
        }
        // Setting the day maximum before the value keeps the wheel's range matched to the month,
        // e.g. 28 or 29 for February.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, so +1 maps it onto the wheel's 1–12.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
    }
}
