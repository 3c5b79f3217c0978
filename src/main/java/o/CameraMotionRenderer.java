/*
 * Reads camera motion samples ahead of the playback position, decodes each 16-byte sample into
 * three floats and passes them, with a stream-relative timestamp, to the listener set through
 * message type 8. lastTimestampUs tracks how far reading has got. A position reset clears it so
 * reading starts again, and both resets and mayLaunchUrl signal the listener through
 * updateVisuals.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.nio.ByteBuffer;

/** A renderer that reads camera motion samples and passes them to a listener. */
public final class CameraMotionRenderer extends min {

  private final DecoderInputBuffer inputBuffer;
  private final setItem scratch;

  private long streamOffsetUs;
  @Nullable private getIntent cameraMotionListener;
  /**
   * Long.MIN_VALUE after a reset, so the next render call always reads at least one sample.
   */
  private long lastTimestampUs;

  public CameraMotionRenderer() {
    super(6);
    inputBuffer = new DecoderInputBuffer(1);
    scratch = new setItem();
  }

  @Override
  public int onMessageChannelReady(openOptionsMenu format) {
    // Support level 4 goes only to formats whose field equals the camera-motion MIME type; every
    // other format gets 0.
    return "application/x-camera-motion".equals(format.ICustomTabsService$Stub)
        ? startActionMode.onMessageChannelReady(4)
        : startActionMode.onMessageChannelReady(0);
  }

  @Override
  public void onNavigationEvent(int messageType, @Nullable Object message) throws ExoPlaybackException {
    if (messageType == 8) {
      cameraMotionListener = (getIntent) message;
    } else {
      super.onNavigationEvent(messageType, message);
    }
  }

  @Override
  protected void ICustomTabsCallback(openOptionsMenu[] formats, long startPositionUs, long offsetUs) {
    // Subtracted from each sample time so the listener sees timestamps relative to the stream.
    streamOffsetUs = offsetUs;
  }

  @Override
  protected void ICustomTabsCallback(long positionUs, boolean joining) {
    lastTimestampUs = Long.MIN_VALUE;
    updateVisuals();
  }

  @Override
  protected void mayLaunchUrl() {
    updateVisuals();
  }

  @Override
  public boolean validateRelationship() {
    return asInterface();
  }

  @Override
  public boolean ICustomTabsService$Default() {
    return true;
  }

  @Override
  public String ICustomTabsService$Stub() {
    return "CameraMotionRenderer";
  }

  @Override
  public void onMessageChannelReady(long positionUs, long elapsedRealtimeUs) {
    // Read samples until the stream ends or the last timestamp is 100000 past the position.
    while (!asInterface() && lastTimestampUs < positionUs + 100000) {
      inputBuffer.onNavigationEvent();
      // Any read result other than -4, or a buffer for which ICustomTabsCallback() is true, stops
      // reading for this call.
      if (ICustomTabsCallback(extraCallback(), inputBuffer, 0) != -4
          || inputBuffer.ICustomTabsCallback()) {
        break;
      }
      lastTimestampUs = inputBuffer.extraCallback;
      if (cameraMotionListener != null && !inputBuffer.extraCallbackWithResult()) {
        inputBuffer.onPostMessage();
        float[] cameraMotion = parseAcceleration(playSequentially.onMessageChannelReady(inputBuffer.ICustomTabsCallback));
        if (cameraMotion == null) {
          // A sample of the wrong size is skipped, but lastTimestampUs has already advanced past
          // it.
          continue;
        }
        // A sample at 5,000,000 us with offset 1,000,000 us reaches the listener as 4,000,000 us.
        playSequentially.onMessageChannelReady(cameraMotionListener).onMessageChannelReady(lastTimestampUs - streamOffsetUs, cameraMotion);
      }
    }
  }

  @Nullable
  private float[] parseAcceleration(ByteBuffer buffer) {
    if (buffer.remaining() != 16) {
      return null;
    }
    // Wraps the backing array up to the limit; adding arrayOffset below puts the start in the
    // right place for buffers that share a larger array.
    scratch.extraCallback(buffer.array(), buffer.limit());
    // Skip the first 4 bytes, then read three 32-bit float values.
    scratch.onPostMessage(buffer.arrayOffset() + 4);
    float[] acceleration = new float[3];
    for (int i = 0; i < 3; i++) {
      acceleration[i] = Float.intBitsToFloat(scratch.getDefaultImpl());
    }
    return acceleration;
  }

  private void updateVisuals() {
    if (cameraMotionListener != null) {
      cameraMotionListener.onMessageChannelReady();
    }
  }
}
