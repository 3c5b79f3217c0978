/*
 * Converts between play time and byte position using a XING frame. parse always derives the
 * duration from the frame count. When flag bits 2 and 4 are set, it also reads a byte count and a
 * 100-entry table and builds a seeker that interpolates through that table. Without them, every
 * seek lands just after the header and every position reads as time 0.
 */
package o;

import androidx.annotation.Nullable;

/** Time to byte seeker based on XING data. */
final class XingSeeker implements SeekableStream {

  /** Returns a seeker based on XING data, or null if the frame count is missing or zero. */
  @Nullable
  public static XingSeeker parse(long inputLength, long position, MpegUtil.Header header, XingFrame xingFrame) {
    int samplesPerFrame = header.seconds;
    int sampleRate = header.sampleRate;
    int flags = xingFrame.getFlags();
    if ((flags & 1) != 1) {
      // If the Frames field is not present, we cannot calculate the duration of the stream.
      return null;
    }

    int frameCount = xingFrame.getFrameCount();
    if (frameCount == 0) {
      return null;
    }
    // For example, 1000 frames with samplesPerFrame 1152 at 44100 Hz give 1000 × 1152 × 1000000 /
    // 44100, about 26122449 µs.
    long durationUs = Numbers.scale(frameCount, samplesPerFrame * 1000000L, sampleRate);

    // Both bits must be set before the byte count and table are read. Otherwise length stays -1
    // and there is no table.
    if ((flags & 6) != 6) {
      return new XingSeeker(position, header.headerSize, durationUs);
    }

    long dataSize = xingFrame.getByteCount();
    long[] tableOfContents = new long[100];
    // Each call's result fills the next of the 100 slots in order.
    for (int i = 0; i < 100; i++) {
      tableOfContents[i] = xingFrame.getTocEntry();
    }
    // An inputLength of -1 skips the check. A mismatch only logs, and dataSize is still used as
    // the length.
    if (inputLength != -1 && inputLength != position + dataSize) {
      Logs.warning(
          "XingSeeker", "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }
    return new XingSeeker(position, header.headerSize, durationUs, dataSize, tableOfContents);
  }

  private final long start;
  private final int headerSize;
  private final long durationUs;

  private final long length;
  @Nullable private final long[] seekTable;

  private final long endPosition;

  private XingSeeker(long start, int headerSize, long durationUs) {
    this(start, headerSize, durationUs, -1L, null);
  }

  private XingSeeker(
      long start, int headerSize, long durationUs, long length, @Nullable long[] seekTable) {
    this.start = start;
    this.headerSize = headerSize;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.length = length;
    // endPosition is -1 whenever length is -1, as in the seeker built without a table.
    this.endPosition = length != -1L ? start + length : -1L;
  }

  @Override
  public boolean hasSeekTable() {
    return seekTable != null;
  }

  @Override
  public SeekResults.Found seekToTime(long timeUs) {
    if (!hasSeekTable()) {
      // Without a table, every requested time maps to time 0 at the first byte after the header.
      return new SeekResults.Found(new SeekPoint(0, start + headerSize));
    }
    timeUs = Numbers.clamp(timeUs, 0, durationUs);
    // Entry i of the table holds the position at i percent of the duration, in 256ths of length.
    // For example, at 37.5 percent with entries 90 and 100 at indexes 37 and 38, the offset is 90
    // + 0.5 × 10 = 95, giving position round(95 / 256 × length).
    double percent = (timeUs * 100d) / durationUs;
    double offsetPercent = 0;
    if (percent <= 0) {
      offsetPercent = 0;
    } else if (percent >= 100) {
      offsetPercent = 256;
    } else {
      int prevTableIndex = (int) percent;
      long[] seekTable = ArrayCopies.copy(this.seekTable);
      double prevScaledPosition = seekTable[prevTableIndex];
      // After entry 99 there is no next entry, so the end of the data, 256, is used instead.
      double nextScaledPosition =
          (prevTableIndex == 99) ? 256 : seekTable[prevTableIndex + 1];
      offsetPercent =
          prevScaledPosition
              + (percent - prevTableIndex) * (nextScaledPosition - prevScaledPosition);
    }
    long position = Math.round((offsetPercent / 256) * length);
    // Keeps the byte at or after the header end and before the last byte of the data.
    position = Numbers.clamp(position, headerSize, length - 1);
    return new SeekResults.Found(new SeekPoint(timeUs, start + position));
  }

  @Override
  public long getTimeForPosition(long position) {
    position = position - start;
    // Positions at or before the header end map to time 0, and so does any position when there is
    // no table.
    if (!hasSeekTable() || position <= headerSize) {
      return 0L;
    }
    long[] seekTable = ArrayCopies.copy(this.seekTable);
    double offsetPercent = (position * 256.0) / length;
    // The found index i stands for i percent of the duration, and timeAt gives that time. The
    // position is then interpolated linearly between entry i and the next one, with 256 standing
    // in after entry 99.
    int nextTableIndex =
        Numbers.binarySearch(seekTable, (long) offsetPercent, true, true);
    long prevTimeUs = timeAt(nextTableIndex);
    long prevPosition = seekTable[nextTableIndex];
    long nextPosition;
    long nextTimeUs = timeAt(nextTableIndex + 1);
    if (nextTableIndex == 99) {
      nextPosition = 256;
    } else {
      nextPosition = seekTable[nextTableIndex + 1];
    }
    double interpolatedTimeFraction = 0;
    // Equal neighbouring entries would divide by zero, so the fraction stays 0 and the earlier
    // time is returned.
    if (prevPosition != nextPosition) {
      interpolatedTimeFraction = (offsetPercent - prevPosition) / (nextPosition - prevPosition);
    }
    return prevTimeUs + Math.round(interpolatedTimeFraction * (nextTimeUs - prevTimeUs));
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getEndPosition() {
    return endPosition;
  }

  private long timeAt(int index) {
    // Integer division truncates. For example, durationUs 200000000 at index 25 gives 50000000,
    // and index 100 gives the full duration.
    return (durationUs * index) / 100;
  }
}
