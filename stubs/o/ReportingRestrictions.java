// Thin class: the Facebook SDK's Utility.isDataProcessingRestricted (com.facebook.internal, served: facebook-core
// 13.2.0) under the release's name o.ReportingRestrictions: isRestricted hands on to it, for o.AnrReporter.
package o;

import com.facebook.internal.Utility;

public final class ReportingRestrictions {
    private ReportingRestrictions() {
    }

    /** isDataProcessingRestricted */
    public static boolean isRestricted() {
        return Utility.isDataProcessingRestricted();
    }
}
