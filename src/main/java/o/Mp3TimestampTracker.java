package o;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/**
 * Tracks frame timestamps for MP3.
 */
public final class Mp3TimestampTracker {

  private long firstTimestampUs;
  private long frameCount;
  private boolean invalid;

  /**
   * Resets the tracker.
   */
  public void reset() {
    firstTimestampUs = 0;
    frameCount = 0;
    invalid = false;
  }

  /**
   * Returns the timestamp for the supplied {@link DecoderInputBuffer} containing an MPEG audio
   * frame.
   *
   * @param format {@link openOptionsMenu} with the MPEG format.
   * @param buffer {@link DecoderInputBuffer} to process.
   * @return Timestamp to assign.
   */
  public long getTimestampUs(openOptionsMenu format, DecoderInputBuffer buffer) {
    // The first buffer after creation, reset or an invalid header sets the base timestamp.
    if (frameCount == 0) {
      firstTimestampUs = buffer.timeUs;
    }

    // After an invalid header, fall back to the buffer's own timestamps.
    if (invalid) {
      return buffer.timeUs;
    }

    // Parse frame header.
    ByteBuffer data = CollapsibleActionView.extraCallbackWithResult(buffer.data);
    int header = 0;
    // Combines the first four bytes big-endian. The mask stops negative bytes from sign-extending,
    // and the buffer must hold at least four bytes.
    for (int i = 0; i < 4; i++) {
      header <<= 8;
      header |= data.get(i) & 0xFF;
    }

    int frameSize = setNeutralButtonIcon.extraCallback(header);
    if (frameSize == -1) {
      // Invalid stays set until reset, so every later buffer keeps its own timestamp.
      invalid = true;
      frameCount = 0;
      firstTimestampUs = buffer.timeUs;
      getMenuWrapper.ICustomTabsCallback("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
      return buffer.timeUs;
    }

    // Computed before frameCount grows, so the value marks the start of this frame.
    long timeUs = computeTimestampUs(format.ICustomTabsService$Default);
    frameCount += frameSize;
    return timeUs;
  }

  public long getCurrentTimestampUs(openOptionsMenu format) {
    return computeTimestampUs(format.ICustomTabsService$Default);
  }

  private long computeTimestampUs(long sampleRate) {
    // Example: base 1,000,000, frameCount 1,681 and rate 48,000 give 1,000,000 +
    // 1,152·1,000,000/48,000 = 1,024,000. A count of 529 or less yields the base.
    return firstTimestampUs
        + Math.max(
            0, ((frameCount - 529L) * 1000000L) / sampleRate);
  }
}
