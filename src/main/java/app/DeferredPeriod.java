/*
 * Stands in for a Period whose real inner period is opened later from a PeriodSource, and forwards
 * calls to it once it exists. setSource must run before createPeriod, which opens the inner period
 * at the pending position if one is set, or else at the constructor position. The inner period is
 * prepared by whichever of prepare and createPeriod runs second, with this object as its callback.
 * The outer callback therefore sees this object in onPrepared and in load requests. When a
 * Listener is set, an IOException from throwPendingError goes to it once instead of propagating.
 */
package app;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class DeferredPeriod implements Period, Period.Callback {
    /**
     * Inner period opened by createPeriod and null until then; most forwarding methods cast it as
     * non-null, so they expect createPeriod to have run.
     */
    private Period activeSource;
    /**
     * Outer callback stored by prepare; when it is set, createPeriod starts preparing the inner
     * period at once.
     */
    @Nullable
    private Period.Callback callback;
    @Nullable
    private Listener listener;
    /**
     * Identifies this period in both Listener callbacks.
     */
    public final PeriodSource.PeriodId mediaPeriodId;
    /**
     * Overrides positionUs when the inner period is opened or prepared, and is used up by the
     * first selectTracks call that asks for exactly positionUs.
     */
    private long pendingPositionUs;
    private final long positionUs;
    private PeriodSource source;
    private final EventRelay eventDispatcher;
    /**
     * Set after the first error goes to the Listener, so later errors are swallowed without being
     * reported.
     */
    private boolean hasReportedError;

    public interface Listener {
        void onLoadError(PeriodSource.PeriodId id, IOException error);

        void onPrepareComplete(PeriodSource.PeriodId id);
    }

    public DeferredPeriod(PeriodSource.PeriodId id, EventRelay dispatcher, long positionUs) {
        this.mediaPeriodId = id;
        this.eventDispatcher = dispatcher;
        this.positionUs = positionUs;
        // -9223372036854775807L marks that no pending position is set.
        this.pendingPositionUs = -9223372036854775807L;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public long getPositionUs() {
        return this.positionUs;
    }

    public void setPendingPositionUs(long pendingPositionUs) {
        this.pendingPositionUs = pendingPositionUs;
    }

    public long getPendingPositionUs() {
        return this.pendingPositionUs;
    }

    /**
     * A source may be attached only once; a second call fails Checks.checkState.
     */
    public void setSource(PeriodSource source) {
        boolean unset;
        if (this.source == null) {
            unset = true;
        } else {
            unset = false;
        }
        Checks.checkState(unset);
        this.source = source;
    }

    /**
     * Example: with positionUs 0 and a pending 5000000, the period opens and prepares at 5000000.
     * If prepare already stored a callback, preparation starts here, because prepare had no inner
     * period to forward to.
     */
    public void createPeriod(PeriodSource.PeriodId id) {
        long resolvePositionUs = resolvePositionUs(this.positionUs);
        Period period = Checks.checkNotNull(this.source).openPeriod(id, this.eventDispatcher, resolvePositionUs);
        this.activeSource = period;
        if (this.callback != null) {
            period.prepare(this, resolvePositionUs);
        }
    }

    /**
     * Hands the inner period back to the source that opened it; nothing happens if createPeriod
     * never ran.
     */
    public void release() {
        Period period = this.activeSource;
        if (period != null) {
            Checks.checkNotNull(this.source).releasePeriod(period);
        }
    }

    @Override
    public void prepare(Period.Callback callback, long positionUs) {
        this.callback = callback;
        Period period = this.activeSource;
        if (period != null) {
            period.prepare(this, resolvePositionUs(this.positionUs));
        }
    }

    @Override
    public void throwPendingError() throws IOException {
        try {
            Period period = this.activeSource;
            if (period != null) {
                period.throwPendingError();
            } else {
                PeriodSource periodSource = this.source;
                if (periodSource != null) {
                    periodSource.throwSourceError();
                }
            }
        } catch (IOException e) {
            Listener current = this.listener;
            if (current == null) {
                throw e;
            } else if (!this.hasReportedError) {
                this.hasReportedError = true;
                current.onLoadError(this.mediaPeriodId, e);
            }
        }
    }

    @Override
    public TrackGroups getTrackGroups() {
        return Nulls.castNonNull(this.activeSource).getTrackGroups();
    }

    @Override
    public long selectTracks(Selection[] selections, boolean[] retainFlags, DataStream[] streams, boolean[] resetFlags, long requestedPositionUs) {
        long resolved = this.pendingPositionUs;
        if (resolved == -9223372036854775807L || requestedPositionUs != this.positionUs) {
            resolved = requestedPositionUs;
        } else {
            this.pendingPositionUs = -9223372036854775807L;
        }
        return Nulls.castNonNull(this.activeSource).selectTracks(selections, retainFlags, streams, resetFlags, resolved);
    }

    @Override
    public void discardBuffer(long targetPositionUs, boolean toKeyframe) {
        Nulls.castNonNull(this.activeSource).discardBuffer(targetPositionUs, toKeyframe);
    }

    @Override
    public long readDiscontinuity() {
        return Nulls.castNonNull(this.activeSource).readDiscontinuity();
    }

    @Override
    public long getBufferedPositionUs() {
        return Nulls.castNonNull(this.activeSource).getBufferedPositionUs();
    }

    @Override
    public long seekToUs(long targetPositionUs) {
        return Nulls.castNonNull(this.activeSource).seekToUs(targetPositionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long targetPositionUs, SeekSettings settings) {
        return Nulls.castNonNull(this.activeSource).getAdjustedSeekPositionUs(targetPositionUs, settings);
    }

    @Override
    public long getStreamPositionUs() {
        return Nulls.castNonNull(this.activeSource).getStreamPositionUs();
    }

    @Override
    public void reevaluateBuffer(long targetPositionUs) {
        Nulls.castNonNull(this.activeSource).reevaluateBuffer(targetPositionUs);
    }

    @Override
    public boolean continueLoading(long targetPositionUs) {
        Period period = this.activeSource;
        return period != null && period.continueLoading(targetPositionUs);
    }

    @Override
    public boolean isLoading() {
        Period period = this.activeSource;
        return period != null && period.isLoading();
    }

    @Override
    public void onLoadRequested(ContinuousLoader loader) {
        handleLoadRequest((Period) loader);
    }

    public void handleLoadRequest(Period period) {
        Nulls.castNonNull(this.callback).onLoadRequested(this);
    }

    @Override
    public void onPrepared(Period period) {
        Nulls.castNonNull(this.callback).onPrepared(this);
        Listener current = this.listener;
        if (current != null) {
            current.onPrepareComplete(this.mediaPeriodId);
        }
    }

    private long resolvePositionUs(long fallbackPositionUs) {
        long pending = this.pendingPositionUs;
        return pending != -9223372036854775807L ? pending : fallbackPositionUs;
    }
}
