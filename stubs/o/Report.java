// Thin class: the Facebook SDK's InstrumentData (com.facebook.internal.instrument.InstrumentData, served: facebook-core
// 13.2.0; a final class) under the release's name o.Report: holds one; compareTo hands on to the served compareTo,
// for o.AnrReporter$ReportComparator (the ANR reports' sort order).
package o;

import com.facebook.internal.instrument.InstrumentData;

public final class Report {
    private final InstrumentData data;

    public Report(InstrumentData data) {
        this.data = data;
    }

    public int compareTo(Report other) {
        return data.compareTo(other.data);
    }
}
