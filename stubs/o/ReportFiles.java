// Thin class: the Facebook SDK's InstrumentUtility (com.facebook.internal.instrument, served: facebook-core 13.2.0)
// under the release's name o.ReportFiles: listAnrReportFiles and sendReports hand on to it, for o.AnrReporter.
package o;

import com.facebook.internal.instrument.InstrumentUtility;
import java.io.File;
import org.json.JSONArray;

public final class ReportFiles {
    private ReportFiles() {
    }

    public static File[] listAnrReportFiles() {
        return InstrumentUtility.listAnrReportFiles();
    }

    public static void sendReports(String key, JSONArray reports, ReportRequest.Callback callback) {
        InstrumentUtility.sendReports(key, reports, callback);
    }
}
