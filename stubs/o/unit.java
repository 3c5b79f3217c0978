// Thin class: Google datatransport's WorkInitializer (served, transport-runtime 3.1.8; its constructor opened by
// WorkInitializerBridge) under the release's name o.unit, the product of o.DisplayContext (WorkInitializer_Factory).
// No member is called.
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializerBridge;

import java.util.concurrent.Executor;

public class unit extends WorkInitializerBridge {
    public unit(Executor executor, FloatRange store, Dimension scheduler, Px guard) {
        super(executor, store, scheduler, guard);
    }
}
