/*
 * Provides a binary-search seeker whose probe scans the input for frames. The outer class passes a
 * SeekMap's timing, size and stride figures to BinarySearchSeeker. At each probe position,
 * TimestampSearcher reads two frame values one stride apart and reports whether the target lies
 * between them, after them or before them.
 */
package o;

import java.io.IOException;

final class FrameBinarySearchSeeker extends BinarySearchSeeker {

  /**
   * Creates a new {@link FrameBinarySearchSeeker}.
   */
  public FrameBinarySearchSeeker(
      SeekMap seekMap, int targetFrameOffset, long floorPosition, long ceilingPosition) {
    // The final argument, max(6, minSearchBytes), is the same stride that searchForTimestamp
    // advances between its two reads, so it is never below 6.
    super(
        seekMap::getTimeUs,
        new TimestampSearcher(seekMap, targetFrameOffset),
        seekMap.getDurationUs(),
        /* floorTimePosition= */ 0,
        seekMap.durationUs,
        floorPosition,
        ceilingPosition,
        seekMap.getApproxBytesPerFrame(),
        Math.max(6, seekMap.minSearchBytes));
  }

  static final class TimestampSearcher implements BinarySearchSeeker.TimestampSeeker {

    private final SeekMap seekMap;
    private final int targetFrameOffset;

    /**
     * This holder is reused across probes. isFrameAt receives it, and its frameOffset is read only
     * after isFrameAt has matched.
     */
    private final FrameSearchState.Holder frameState;

    private TimestampSearcher(SeekMap seekMap, int targetFrameOffset) {
      this.seekMap = seekMap;
      this.targetFrameOffset = targetFrameOffset;
      this.frameState = new FrameSearchState.Holder();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(SeekInput seekInput, long targetTimestamp)
        throws IOException {
      long startPosition = seekInput.getReadPosition();

      long frameOffset0 = findFrameOffset(seekInput);
      long endPosition0 = seekInput.getPosition();

      seekInput.advance(Math.max(6, seekMap.minSearchBytes));
      long frameOffset1 = findFrameOffset(seekInput);
      long endPosition1 = seekInput.getPosition();
      
      // Example with target 500: values 400 then 600 report target found at the first frame's end
      // position. Values 300 then 450 report underestimated with 450. Values 520 then 700 report
      // overestimated with 520 and the probe's start position.
      if (frameOffset0 <= targetTimestamp && frameOffset1 > targetTimestamp) {
        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(endPosition0);
      } else if (frameOffset1 <= targetTimestamp) {
        return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(frameOffset1, endPosition1);
      } else {
        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(frameOffset0, startPosition);
      }
    }

    // Advances byte by byte until a frame is found or fewer than 6 bytes of input remain.
    private long findFrameOffset(SeekInput seekInput) throws IOException {
      // The loop stops at the first match, or once the position reaches the last 6 bytes. Because
      // of the short-circuit, isFrameAt is never called within those final bytes.
      while (seekInput.getPosition() < seekInput.getLength() - 6L
          && !FrameSearchState.isFrameAt(
              seekInput, seekMap, targetFrameOffset, frameState)) {
        seekInput.advance(/* bytes= */ 1);
      }
      // Re-checking the bound tells the two loop exits apart: a position still below it means
      // isFrameAt matched.
      if (seekInput.getPosition() < seekInput.getLength() - 6L) {
        return frameState.frameOffset;
      } else {
        // We didn't find any more frames before the end of the input.
        seekInput.advance((int) (seekInput.getLength() - seekInput.getPosition()));
        // At the end of input the value reported is seekMap.durationUs, the same figure the
        // superclass receives as its upper time bound.
        return seekMap.durationUs;
      }
    }

    @Override
    public void onSeekFinished() {
      TimestampSeekerDefaults.reset(this);
    }

  }

}
