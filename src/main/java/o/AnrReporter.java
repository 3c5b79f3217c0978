/*
 * Uploads stored ANR reports to a server and starts ANR watching. Both public methods check
 * CrashGuard.isDisabled first and pass any Throwable to CrashGuard.handle instead of letting it
 * propagate. trySendAnrReports gets past its guard only on its first call because of the isSending
 * flag; it sends only when ReportingSettings allows, then starts AnrWatcher. sendAnrReports loads
 * every report file, keeps the valid ones, sorts them with AnrReporter$ReportComparator and posts
 * the first batch. Its callback deletes exactly that batch when the reply reports success.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
public final class AnrReporter {
	public static final AnrReporter INSTANCE = new AnrReporter();
	/**
	 * Private to this class, and nothing here clears it once set.
	 */
	private static final AtomicBoolean isSending = new AtomicBoolean(false);

	private AnrReporter() {
	}

	public static final void trySendAnrReports() {
		synchronized (AnrReporter.class) {
			if (CrashGuard.isDisabled(AnrReporter.class)) {
				return;
			} else {
				try {
					// getAndSet returns the old value, so only the first caller sees false and
					// goes on. Every later call returns here, so AnrWatcher.start is reached at
					// most once.
					if (isSending.getAndSet(true)) {
						return;
					}
					if (ReportingSettings.isEnabled()) {
						sendAnrReports();
					}
					AnrWatcher.start();
				} catch (Throwable error) {
					CrashGuard.handle(error, AnrReporter.class);
				}
			}

		}
	}

	// Sends at most five valid reports and deletes them once the server confirms success
	@androidx.annotation.VisibleForTesting
	public static final void sendAnrReports() {
		if (CrashGuard.isDisabled(AnrReporter.class)) {
			return;
		} else {
			try {
				if (ReportingRestrictions.isRestricted()) {
					return;
				} else {
					// Every file becomes a Report first; invalid ones are filtered out afterwards
					// rather than skipped while loading.
					File[] files = ReportFiles.listAnrReportFiles();
					Collection reports = new ArrayList(files.length);

					for (int index = 0; index < files.length; ++index) {
						File file = files[index];
						Report report = Report.Loader.load(file);
						reports.add(report);
					}

					Collection validCandidates = new ArrayList();
					Iterator iterator = reports.iterator();

					while (iterator.hasNext()) {
						Object element = iterator.next();
						Report report = (Report) element;
						if (report.isValid()) {
							validCandidates.add(element);
						}
					}

					final List validReports = CollectionSorting.sortedWith((Iterable) validCandidates, (Comparator) AnrReporter$ReportComparator.INSTANCE);
					JSONArray reportArray = new JSONArray();
					// The bound is min(size, 5): 8 valid reports give 5 sent, 3 give 3. The range
					// iterator is cast to IntCursor to read plain ints.
					Iterator indices = IntRanges.until(0, Math.min(validReports.size(), 5)).iterator();

					while (indices.hasNext()) {
						reportArray.put(validReports.get(((IntCursor) indices).nextInt()));
					}

					ReportFiles.sendReports("anr_reports", reportArray, new ReportRequest.Callback() {
						@Override
						public final void onCompleted(ReportResponse response) {
							Checks.requireParameter(response, "");

							try {
								if (response.getError() == null) {
									JSONObject json = response.getJsonObject();
									// getBoolean throws JSONException when "success" is absent or
									// not a boolean. That is caught below, so such replies leave
									// the files on disk, as error replies do.
									if (json != null && json.getBoolean("success")) {
										// Recomputes the same min(size, 5) bound over the captured
										// validReports, so the reports deleted are exactly those
										// that were put in the array.
										Iterator reportIterator = validReports.subList(0, Math.min(validReports.size(), 5)).iterator();

										while (reportIterator.hasNext()) {
											((Report) reportIterator.next()).delete();
										}
									}
								}
							} catch (JSONException ignored) {
							}

						}
					});
				}
			} catch (Throwable error) {
				CrashGuard.handle(error, AnrReporter.class);
			}
		}

	}
}
