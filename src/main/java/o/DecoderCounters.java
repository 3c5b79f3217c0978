/*
 * Mutable set of int and long counters for decoder and buffer activity, which callers update
 * directly through the public fields; toString prints every field in one formatted block.
 */
package o;

public final class DecoderCounters {

    public int decoderInits;

    public int decoderReleases;

    public int queuedInputBuffers;

    public int skippedInputBuffers;

    public int renderedOutputBuffers;

    public int skippedOutputBuffers;

    public int droppedBuffers;

    public int droppedInputBuffers;

    public int maxConsecutiveDroppedBuffers;

    public int droppedToKeyframeEvents;

    /**
     * Sum of processing offsets in microseconds; dividing it by videoFrameProcessingOffsetCount
     * gives the mean, so 400 over a count of 2 is 200.
     */
    public long totalVideoFrameProcessingOffsetUs;

    public int videoFrameProcessingOffsetCount;

    public void ensureUpdated() {
        // Entering and leaving the monitor on this makes writes that another thread made before
        // releasing the same monitor visible to the caller.
        synchronized (this) {
            // Only acquires and releases the lock.
        }
    }

    public void addVideoFrameProcessingOffset(long totalOffsetUs) {
        addVideoFrameProcessingOffset(totalOffsetUs, /* frameCount= */ 1);
    }

    private void addVideoFrameProcessingOffset(long totalOffsetUs, int frameCount) {
        totalVideoFrameProcessingOffsetUs += totalOffsetUs;
        videoFrameProcessingOffsetCount += frameCount;
    }

    @Override
    public String toString() {
        return Strings.format("DecoderCounters {\n decoderInits=%s,\n decoderReleases=%s\n queuedInputBuffers=%s\n skippedInputBuffers=%s\n renderedOutputBuffers=%s\n skippedOutputBuffers=%s\n droppedBuffers=%s\n droppedInputBuffers=%s\n maxConsecutiveDroppedBuffers=%s\n droppedToKeyframeEvents=%s\n totalVideoFrameProcessingOffsetUs=%s\n videoFrameProcessingOffsetCount=%s\n}",
                decoderInits, decoderReleases, queuedInputBuffers, skippedInputBuffers, renderedOutputBuffers, skippedOutputBuffers, droppedBuffers, droppedInputBuffers, maxConsecutiveDroppedBuffers, droppedToKeyframeEvents, totalVideoFrameProcessingOffsetUs, videoFrameProcessingOffsetCount);

    }


}
