// Bridge: opens datatransport runtime's package-private WorkInitializer constructor (Executor, EventStore,
// WorkScheduler, SynchronizationGuard) to o.unit (same package as the served class).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class WorkInitializerBridge extends WorkInitializer {
    public WorkInitializerBridge(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        super(executor, store, scheduler, guard);
    }
}
