// Thin class: Google datatransport's Uploader (served, transport-runtime 3.1.8) under the name o.RequestProcessor, the
// product of o.RequestProcessorFactory (Uploader_Factory). It extends the served Uploader; no member is called.
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class RequestProcessor extends Uploader {
    public RequestProcessor(Context context, RequestSender backendRegistry, RangeConfig eventStore,
            WorkScheduler workScheduler, Executor executor, SynchronizationGuard guard, FeatureCheck clock,
            FeatureCheck uptimeClock, InlineHandler clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock,
                clientHealthMetricsStore);
    }
}
