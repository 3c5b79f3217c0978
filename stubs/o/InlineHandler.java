// Thin class: Google datatransport's ClientHealthMetricsStore (served, transport-runtime 3.1.8) under the name
// o.InlineHandler, for o.RequestProcessorFactory (Uploader_Factory) and o.RequestProcessor. No member is called.
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public interface InlineHandler extends ClientHealthMetricsStore {
}
