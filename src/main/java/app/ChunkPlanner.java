/*
 * Splits runs of fixed-size frames, each given by a start offset and a frame count, into chunks of
 * at most 0x2000 bytes. It returns one entry per chunk in the parallel arrays of a Plan: offset,
 * byte size, start time and a repeat count of 1. It also returns the largest chunk size and the
 * total duration. plan counts the chunks first so the arrays can be sized exactly, then fills them
 * in a single pass.
 */
package app;

final class ChunkPlanner {

  public static final class Plan {
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] times;
    public final int[] repeats;
    public final long duration;

    private Plan(long[] offsets, int[] sizes, int maxSize, long[] times, int[] repeats, long duration) {
      this.offsets = offsets;
      this.sizes = sizes;
      this.maxSize = maxSize;
      this.times = times;
      this.repeats = repeats;
      this.duration = duration;
    }
  }

  public static Plan plan(int frameSize, long[] involvedStartOffsets, int[] involvedNumFrames, long frameDurationUs) {
    // Whole frames per chunk that fit in 0x2000 bytes; with frameSize 4 this is 2048.
    final int maxSamplesPerFrame = 0x2000 / frameSize;
    int numChunks = 0;
    for (int involvedNumFrame : involvedNumFrames) {
      final int chunksForStream = MathUtil.ceilDivide(involvedNumFrame, maxSamplesPerFrame);
      numChunks += chunksForStream;
    }
    final long[] chunkOffsets = new long[numChunks];
    final int[] chunkSizes = new int[numChunks];
    final long[] chunkTargetsUs = new long[numChunks];
    final int[] chunkRepeats = new int[numChunks];
    int chunkIndex = 0;
    int frameIndex = 0;
    int maxSize = 0;
    for (int i = 0; i < involvedNumFrames.length; i++) {
      int remainingInChunk = involvedNumFrames[i];
      long offset = involvedStartOffsets[i];
      // A run of 5000 frames at frameSize 4 becomes chunks of 2048, 2048 and 904 frames (8192,
      // 8192 and 3616 bytes) at back-to-back offsets.
      while (remainingInChunk > 0) {
        int chunkLengthInFrames = Math.min(maxSamplesPerFrame, remainingInChunk);
        remainingInChunk -= chunkLengthInFrames;
        chunkOffsets[chunkIndex] = offset;
        chunkSizes[chunkIndex] = chunkLengthInFrames * frameSize;
        maxSize = Math.max(maxSize, chunkSizes[chunkIndex]);
        // Counts frames across all runs, so start times carry on from one run to the next instead
        // of restarting at zero.
        chunkTargetsUs[chunkIndex] = frameIndex * frameDurationUs;
        chunkRepeats[chunkIndex] = 1;
        offset += chunkSizes[chunkIndex];
        frameIndex += chunkLengthInFrames;
        chunkIndex++;
      }
    }
    return new Plan(chunkOffsets, chunkSizes, maxSize, chunkTargetsUs, chunkRepeats, frameIndex * frameDurationUs);
  }
}
