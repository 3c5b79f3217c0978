/*
 * Drains the event store for one transport context. schedule hands the work to the executor.
 * upload then loops: it loads a batch, sends it through the backend registered under the context's
 * backend name, and records the result, until the store reports no pending events. Every store and
 * metrics access runs as a critical section of the SynchronizationGuard, which is why the small
 * private helpers return Object or Boolean. A transient error stops the loop and schedules attempt
 * + 1; a normal end records the next call time from the longest wait any backend asked for.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.VisibleForTesting;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Inject;

// Uploads stored events to their backends and reschedules the upload when it fails.
public class Uploader {
    /**
     * Runs each scheduled upload away from the caller's thread.
     */
    private final Executor executor;
    /**
     * Gives wall time for event timestamps and next call times; uptimeClock supplies only the
     * uptime of the metrics event.
     */
    private final Clock clock;
    private final Clock uptimeClock;

    private final Context context;
    private final BackendRegistry backendRegistry;
    private final EventStore eventStore;
    private final WorkScheduler scheduler;
    /**
     * Runs the store and metrics actions as critical sections. A SynchronizationException from it
     * makes schedule retry on a later attempt.
     */
    private final SynchronizationGuard asyncResultHandler;
    /**
     * Holds client health metrics. They are loaded into the extra metrics event, reset after an OK
     * send that carried them, and fed with dropped-event counts.
     */
    private final ClientHealthMetricsStore eventCleaner;

    @Inject
    public Uploader(
            Context context,
            BackendRegistry backendRegistry,
            EventStore eventStore,
            WorkScheduler scheduler,
            Executor executor,
            SynchronizationGuard asyncResultHandler,
            Clock clock,
            Clock uptimeClock,
            ClientHealthMetricsStore eventCleaner) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.asyncResultHandler = asyncResultHandler;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.eventCleaner = eventCleaner;
    }

    boolean isNetworkAvailable() {
        NetworkInfo activeNetwork =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; a null active
        // network gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // Runs the upload on the executor; without network the upload is rescheduled.
    public void schedule(TransportContext eventInternal, int attempt, Runnable callbackChain) {
        executor.execute(
                () -> {
                    try {
                        // The store cleanup runs before every attempt, with or without a network.
                        asyncResultHandler.runCriticalSection(eventStore::cleanUp);
                        if (!isNetworkAvailable()) {
                            asyncResultHandler.runCriticalSection(
                                    () -> this.reschedule(eventInternal, attempt));
                        } else {
                            this.upload(eventInternal, attempt);
                        }
                    } catch (SynchronizationException e) {
                        // If the guard fails, the next attempt is scheduled directly, outside any
                        // critical section.
                        scheduler.schedule(eventInternal, attempt + 1);
                    } finally {
                        // Because it sits in finally, callbackChain runs after an upload, a
                        // reschedule or a guard failure alike.
                        callbackChain.run();
                    }
                });
    }

    /**
     * The null return only fits the value-returning form of runCriticalSection.
     */
    private Object reschedule(TransportContext eventInternal, int attempt) {
        scheduler.schedule(eventInternal, attempt + 1);
        return null;
    }

    // Sends the stored events batch by batch until nothing is left to upload.
    BackendResponse upload(TransportContext eventInternal, int attempt) {
        // Null for an unknown backend name. The loop then still takes batches, but each gets a
        // fatal error without being sent.
        final TransportBackend transportBackend = backendRegistry.get(eventInternal.getBackendName());
        // OK with no wait is what gets returned if the first batch is already empty.
        BackendResponse backendResponse = BackendResponse.ok(0);
        long currentNextRequestWaitMillis = 0;
        // each iteration sends one batch in one network call
        while (asyncResultHandler.runCriticalSection(() -> shouldUpload(eventInternal))) {
            // next batch of events from the store, to be sent in one network request
            Iterable<PersistedEvent> nextBatch =
                    asyncResultHandler.runCriticalSection(() -> loadBatch(eventInternal));
            // nothing left to upload
            if (!nextBatch.iterator().hasNext()) {
                // Returning here skips rescheduleWithBackoff at the end, so no next call time is
                // recorded.
                return backendResponse;
            }
            if (transportBackend == null) {
                Logging.d("Uploader", "Unknown backend for %s, deleting event batch for it...", eventInternal);
                backendResponse = BackendResponse.fatalError();
            } else {
                List<EventInternal> eventBatchToUpload = new ArrayList<>();
                for (PersistedEvent persistedEvent : nextBatch) {
                    eventBatchToUpload.add(persistedEvent.getEvent());
                }
                if (eventInternal.shouldUploadClientHealthMetrics()) {
                    // The metrics event is added on top of the stored events, so the request
                    // carries one event more than the batch.
                    eventBatchToUpload.add(buildRequest(transportBackend));
                }
                backendResponse =
                        transportBackend.send(
                                BackendRequest.builder()
                                        .setEvents(eventBatchToUpload)
                                        .setExtras(eventInternal.getExtras())
                                        .build());
            }
            // retry just for this scenario
            if (backendResponse.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
                // Copied into an effectively final local for the lambda. It holds the longest wait
                // of batches already sent in this run, or 0 if the very first batch fails.
                long waitMillis = currentNextRequestWaitMillis;
                asyncResultHandler.runCriticalSection(
                        () -> markBatchFailed(
                                nextBatch, eventInternal, waitMillis));
                // mark this event batch as failed and schedule the next attempt
                scheduler.schedule(eventInternal, attempt + 1, true);
                return backendResponse;
            }
            // Every non-transient outcome, including FATAL_ERROR and INVALID_PAYLOAD, goes through
            // recordSuccess here.
            asyncResultHandler.runCriticalSection(() -> markBatchSent(nextBatch));
            if (backendResponse.getStatus() == BackendResponse.Status.OK) {
                // still iterating, keep the longest wait time of the sent batches
                currentNextRequestWaitMillis =
                        Math.max(currentNextRequestWaitMillis, backendResponse.getNextRequestWaitMillis());
                if (eventInternal.shouldUploadClientHealthMetrics()) {
                    // Metrics are reset only after an OK send, which is when this batch carried
                    // them.
                    asyncResultHandler.runCriticalSection(this::cleanUp);
                }
            } else if (backendResponse.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
                // Example: a batch with two events of transport "a" and one of "b" gives {a=2,
                // b=1}, and each count is recorded as dropped with reason INVALID_PAYLOD.
                Map<String, Integer> countMap = new HashMap<>();
                for (PersistedEvent event : nextBatch) {
                    String backendName = event.getEvent().getTransportName();
                    if (!countMap.containsKey(backendName)) {
                        countMap.put(backendName, 1);
                    } else {
                        countMap.put(backendName, countMap.get(backendName) + 1);
                    }
                }
                asyncResultHandler.runCriticalSection(() -> recordDrops(countMap));
            }
        }
        // Reached once the store reports no pending events at the loop check; FATAL_ERROR and
        // INVALID_PAYLOAD batches do not end the loop.
        long nextRequestWaitMillis = currentNextRequestWaitMillis;
        asyncResultHandler.runCriticalSection(
                () -> rescheduleWithBackoff(eventInternal, nextRequestWaitMillis));
        return backendResponse;
    }

    private Boolean shouldUpload(TransportContext eventInternal) {
        return eventStore.hasPendingEventsFor(eventInternal);
    }

    private Iterable<PersistedEvent> loadBatch(TransportContext eventInternal) {
        return eventStore.loadBatch(eventInternal);
    }

    private Object markBatchFailed(
            Iterable<PersistedEvent> batch, TransportContext eventInternal, long nextRequestWaitMillis) {
        eventStore.recordFailure(batch);
        // The next call time is wall time plus the wait, e.g. 50000 plus 1000 gives 51000.
        eventStore.recordNextCallTime(eventInternal, clock.getTime() + nextRequestWaitMillis);
        return null;
    }

    private Object markBatchSent(Iterable<PersistedEvent> batch) {
        eventStore.recordSuccess(batch);
        return null;
    }

    private Object cleanUp() {
        eventCleaner.resetClientMetrics();
        return null;
    }

    private Object recordDrops(Map<String, Integer> countMap) {
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            // One drop record per transport name, carrying that name's event count.
            eventCleaner.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    private Object rescheduleWithBackoff(
            TransportContext eventInternal, long nextRequestWaitMillis) {
        eventStore.recordNextCallTime(eventInternal, clock.getTime() + nextRequestWaitMillis);
        return null;
    }

    // Builds the extra "GDT_CLIENT_METRICS" event that is sent along with a batch.
    @VisibleForTesting
    public EventInternal buildRequest(TransportBackend transportBackend) {
        // The metrics are read inside the guard, like every other store access.
        ClientMetrics encoder = asyncResultHandler.runCriticalSection(eventCleaner::loadClientMetrics);
        // The event is stamped with clock time and uptime, and its payload is the metrics bytes
        // with the "proto" encoding. What decorate returns is the event that gets sent.
        return transportBackend.
                decorate(
                        EventInternal.builder()
                                .setEventMillis(clock.getTime())
                                .setUptimeMillis(uptimeClock.getTime())
                                .setTransportName("GDT_CLIENT_METRICS")
                                .setEncodedPayload(
                                        new EncodedPayload(Encoding.of("proto"), encoder.toByteArray()))
                                .build());
    }
}
