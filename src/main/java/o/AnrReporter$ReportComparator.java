/*
 * Orders reports by delegating to Report.compareTo; AnrReporter sorts its valid reports with the
 * shared INSTANCE before picking which ones to send.
 */
package o;

import java.util.Comparator;

final class AnrReporter$ReportComparator<T> implements Comparator {
	public static final AnrReporter$ReportComparator INSTANCE = new AnrReporter$ReportComparator<>();

	@Override
	public int compare(Object first, Object second) {
		return this.compareReports((Report) first, (Report) second);
	}

	public final int compareReports(Report l, Report r) {
		Checks.requireValue(r, "");
		return l.compareTo(r);
	}
}
