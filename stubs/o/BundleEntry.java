// Stand-in: Google datatransport's LogEventDropped (com.google.android.datatransport.runtime.firebase.transport, not
// served) under the release's name o.BundleEntry, for o.UriBundle (LogSourceMetrics): no member of it is called.
package o;

public abstract class BundleEntry {
}
