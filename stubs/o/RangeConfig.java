// Thin class: Google datatransport's EventStore (served, transport-runtime 3.1.8) under the name o.RangeConfig, for
// o.RequestProcessorFactory (Uploader_Factory) and o.RequestProcessor. No member is called.
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public interface RangeConfig extends EventStore {
}
