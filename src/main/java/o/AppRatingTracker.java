/*
 * Decides when to show an app rating prompt from a launch counter, a prompt counter and a stored
 * timestamp. Creating an instance counts one launch and stores the current time if no date is
 * stored yet. shouldShowPrompt compares launches, and days since the stored date, against
 * thresholds that grow with the number of prompts already shown. If either check passes, the
 * prompt is recorded: launches go back to zero, the prompt count goes up by one and the date is
 * stamped again.
 */
package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class AppRatingTracker {

    private PreferenceStore prefs;
    private IntCounter launchCount;
    private IntCounter promptCount;

    private Calendar calendar;
    private DateFormat dateFormat;

    public AppRatingTracker(PreferenceStore prefs, IntCounter promptCount, IntCounter launchCount) {
        this.prefs = prefs;
        this.promptCount = promptCount;
        this.launchCount = launchCount;
        // Each construction counts as one launch.
        launchCount.set(launchCount.get() + 1);

        // The calendar is never advanced, so every later getTime() returns the moment of
        // construction; elapsed days and new stamps both use that instant.
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Only runs while no date is stored; it gives the day check a starting point.
        if (this.prefs.getStoredDate().isEmpty()) {
            this.prefs.setStoredDate(this.dateFormat.format(this.calendar.getTime()));
        }
    }

    /**
     * Resets the prompt count.
     */
    public void resetPromptCount() {
        this.promptCount.set(0);
    }

    /**
     * Returns if user has met the set parameters and should be prompted.
     * A true result records the prompt: the launch count is reset and the prompt count and date are updated.
     */
    public boolean shouldShowPrompt() {
        boolean eligibleByLaunches = isEligibleByLaunches(this.launchCount.get());
        boolean eligibleByDate = false;
        try {
            // If the stored date fails to parse, the day check stays false and the launch check
            // alone decides.
            eligibleByDate = isEligibleByDays(this.dateFormat.parse(this.prefs.getStoredDate()));
        }
        catch(ParseException ex) {
            ex.printStackTrace();
        }

        if (!eligibleByLaunches && !eligibleByDate) {
            return false;
        }
        markPrompted();
        return true;
    }

    private void markPrompted() {
        this.launchCount.set(0);
        this.promptCount.set(this.promptCount.get() + 1);
        this.prefs.setStoredDate(this.dateFormat.format(this.calendar.getTime()));
    }

    private boolean isEligibleByLaunches(int launches) {
        // The 1-based number of the prompt about to be shown, so the first prompt always passes.
        int promptNumber = this.promptCount.get() + 1;
        switch(promptNumber) {
            case 1:
                return true;
            case 2:
                return launches >= 4;
            case 3:
                return launches >= 5;
            case 4:
                return launches >= 10;
            // Number 5 and above, e.g. 7 after six prompts, needs 20 launches; the >= 5 test only
            // rejects numbers below 1 that land in default.
            default:
            case 5:
                return promptNumber >= 5 && launches >= 20;
        }
    }

    private boolean isEligibleByDays(Date date) {
        // Whole days, truncated: 6 days 23 hours counts as 6. A stored date not before now yields
        // Long.MAX_VALUE, so every threshold passes.
        long days = elapsed(date, this.calendar.getTime(), TimeUnit.DAYS);
        int promptNumber = this.promptCount.get() + 1;
        switch(promptNumber) {
            case 1:
                return true;
            case 2:
                return days >= 7;
            case 3:
                return days >= 7;
            case 4:
                return days >= 16;
            default:
            case 5:
                return promptNumber >= 5 && days >= 30;
        }
    }

    /**
     * @return elapsed time in given time units, or Long.MAX_VALUE if the end is not after the begin
     */
    private long elapsed(Date beginDate, Date endDate, TimeUnit units) {
        // For example, a diff of 172800000 ms converts to 2 days.
        long diff = endDate.getTime() - beginDate.getTime();
        if (diff > 0) {
            return units.convert(diff, TimeUnit.MILLISECONDS);
        }
        return Long.MAX_VALUE;
    }
}
