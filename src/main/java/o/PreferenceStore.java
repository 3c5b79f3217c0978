package o;

/**
 * Where o.AppRatingTracker keeps the date of the first run or of the last prompt (empty when none).
 */
public interface PreferenceStore {
    String getStoredDate();

    void setStoredDate(String date);
}
