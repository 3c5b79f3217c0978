package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class getViews {

    /**
     * cancel to save date of last check.
     */
    private getAutoCancel cancel;
    private Calendar calendar;
    private DateFormat dateFormat;


    public getViews(getAutoCancel cancel) {
        this.cancel = cancel;
        // The calendar is read only here, so every "now" below is the moment this object was
        // built, not the moment of the call.
        calendar = Calendar.getInstance();
        // No zone is in the pattern, so a stored value is formatted and parsed in the device's
        // default zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    /**
     * Stores the current date when no date is stored yet or the stored one is more than 14 days old.
     *
     * @return true if the current date was stored.
     */
    public boolean updateIfNeeded() {
        if (cancel.getLastCheckDate().isEmpty()) {
            cancel.setLastCheckDate(dateFormat.format(calendar.getTime()));
            return true;
        } else {
            try {
                Date saved = dateFormat.parse(cancel.getLastCheckDate());
                Date now = calendar.getTime();

                long days = diffInUnits(saved, now, TimeUnit.DAYS);
                // Must be strictly more than 14 whole days. The conversion truncates, so 14 days
                // 23 hours counts as 14 and stores nothing.
                if (days > 14) {
                    cancel.setLastCheckDate(dateFormat.format(calendar.getTime()));
                    return true;
                } else {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    private long diffInUnits(Date first, Date second, TimeUnit unit) {
        long diffInMillis = second.getTime() - first.getTime();
        if (diffInMillis > 0) {
            return unit.convert(diffInMillis, TimeUnit.MILLISECONDS);
        } else {
            // A saved date equal to or after now gives Long.MAX_VALUE, so a future date always
            // triggers a new store.
            return Long.MAX_VALUE;
        }
    }

}
