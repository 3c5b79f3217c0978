// Thin class: Google datatransport's EventStore (served, transport-runtime 3.1.8) under the release's name
// o.FloatRange, for o.DisplayContext and o.unit (WorkInitializer). It extends the served EventStore; no member is called.
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public interface FloatRange extends EventStore {
}
