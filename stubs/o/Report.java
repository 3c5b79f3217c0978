// Thin class: the Facebook SDK's InstrumentData (com.facebook.internal.instrument.InstrumentData, served: facebook-core
// 13.2.0; a final class) under the release's name o.Report: holds one; compareTo, isValid, delete (clear) and toString
// hand on to the served ones, Loader.load to InstrumentData.Builder.load, for o.AnrReporter and
// o.AnrReporter$ReportComparator (the ANR reports' sort order).
package o;

import com.facebook.internal.instrument.InstrumentData;
import java.io.File;

public final class Report {
    private final InstrumentData data;

    public Report(InstrumentData data) {
        this.data = data;
    }

    public int compareTo(Report other) {
        return data.compareTo(other.data);
    }

    public boolean isValid() {
        return data.isValid();
    }

    /** clear */
    public void delete() {
        data.clear();
    }

    @Override
    public String toString() {
        return data.toString();
    }

    /** The served InstrumentData.Builder: load. */
    public static final class Loader {
        private Loader() {
        }

        public static Report load(File file) {
            return new Report(InstrumentData.Builder.load(file));
        }
    }
}
