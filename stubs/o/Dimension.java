// Thin class: Google datatransport's WorkScheduler (served, transport-runtime 3.1.8) under the release's name
// o.Dimension, for o.DisplayContext and o.unit (WorkInitializer). It extends the served WorkScheduler; no member is called.
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public interface Dimension extends WorkScheduler {
}
