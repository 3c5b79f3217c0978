/*
 * Deprecated holder for ad request targeting data: a date, a gender, a keyword set, a location and
 * a test-device flag. Each is fixed at construction, and this class exposes no getters for them.
 */
package o;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestInfo {
    private final Date date;
    private final AdTypes.Gender gender;
    private final Set<String> keywords;
    private final Location location;
    private final boolean testDevice;

    /**
     * Stores each given reference as it is, including the keyword set.
     */
    public AdRequestInfo(@RecentlyNonNull Date date, @RecentlyNonNull AdTypes.Gender gender, @RecentlyNonNull Set<String> keywords, boolean testDevice, @RecentlyNonNull Location location) {
        this.date = date;
        this.gender = gender;
        this.keywords = keywords;
        this.testDevice = testDevice;
        this.location = location;
    }
}
