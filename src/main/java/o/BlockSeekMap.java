/*
 * Maps playback time to byte positions in a stream of fixed-size blocks that begins at a given
 * offset. The constructor derives the block count and duration once. getSeekTargets turns a time
 * into a clamped block index and returns that block, plus the next one when the target falls
 * between them.
 */
package o;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

final class BlockSeekMap implements SeekPositionMap {

  private final AudioHeader audioHeader;
  private final int bytesPerFrame;
  private final long startOffset;
  private final long frameCount;
  private final long durationUs;

  public BlockSeekMap(AudioHeader audioHeader, int bytesPerFrame, long firstFrameOffset,
      long inputLength) {
    this.audioHeader = audioHeader;
    this.bytesPerFrame = bytesPerFrame;
    this.startOffset = firstFrameOffset;
    // Trailing bytes that do not fill a whole block are dropped by the integer division.
    frameCount = (inputLength - firstFrameOffset) / audioHeader.blockSize;
    durationUs = framesToTimeUs(frameCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekTargets getSeekTargets(long timeUs) {
    // With frameRateHz 8000 and bytesPerFrame 4, timeUs 1000300 gives 1000300*8000/4000000 = 2000
    // after truncation; block 2000 maps back to 1000000 us, which is earlier, so block 2001 at
    // 1000500 us is offered as well.
    long positionFrame = timeUs * audioHeader.frameRateHz / (bytesPerFrame * 1000000L);
    positionFrame = Util.constrainValue(positionFrame, 0L, frameCount - 1);

    long seekPosition = startOffset + positionFrame * audioHeader.blockSize;
    long seekTimeUs = framesToTimeUs(positionFrame);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    if (seekTimeUs < timeUs && positionFrame != frameCount - 1) {
      long secondSeekPositionFrame = positionFrame + 1;
      long secondSeekPosition = startOffset + secondSeekPositionFrame * audioHeader.blockSize;
      long secondSeekTimeUs = framesToTimeUs(secondSeekPositionFrame);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekTargets(seekPoint, secondSeekPoint);
    } else {
      return new SeekTargets(seekPoint);
    }
  }

  /**
   * Reverses the division above: the index times bytesPerFrame times one million, divided by
   * frameRateHz, scaled so the intermediate product does not overflow.
   */
  private long framesToTimeUs(long framePosition) {
    return Util.scaleLargeTimestamp(
        framePosition * bytesPerFrame, 1000000L, audioHeader.frameRateHz);
  }

}
