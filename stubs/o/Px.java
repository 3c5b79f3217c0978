// Thin class: Google datatransport's SynchronizationGuard (served, transport-runtime 3.1.8) under the release's name
// o.Px, for o.DisplayContext and o.unit (WorkInitializer). It extends the served SynchronizationGuard; no member is
// called.
package o;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface Px extends SynchronizationGuard {
}
