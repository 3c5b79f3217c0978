/*
 * Maps playback time to byte positions and back for data with a constant bitrate and a fixed frame
 * size, starting at firstPosition. extraCallbackWithResult is true only when the total length is
 * known or allowSeekWithoutLength was set. When neither holds, onMessageChannelReady returns only
 * the start position. Otherwise it returns the frame-aligned byte position for the requested time.
 * When that position's time falls before the target, it also returns the next frame, provided that
 * frame lies within the length.
 */
package o;

public class requestWindowFeature implements invalidatePanelMenu {
    private final int onMessageChannelReady;
    private final boolean onNavigationEvent;
    private final int onPostMessage;
    private final long ICustomTabsCallback;
    private final long extraCallback;
    private final long extraCallbackWithResult;
    private final long onRelationshipValidationResult;

    public requestWindowFeature(long length, long firstPosition, int bitrate, int frameSize, boolean allowSeekWithoutLength) {
        this.onRelationshipValidationResult = length;
        this.extraCallbackWithResult = firstPosition;
        // A frame size of -1 becomes 1, so alignment always divides by a positive size and steps
        // one byte at a time.
        this.onPostMessage = frameSize == -1 ? 1 : frameSize;
        this.onMessageChannelReady = bitrate;
        this.onNavigationEvent = allowSeekWithoutLength;
        if (length == -1) {
            this.ICustomTabsCallback = -1;
            this.extraCallback = -9223372036854775807L;
            return;
        }
        // The data size excludes the bytes before firstPosition. For example, a length of 10,000
        // with firstPosition 1,000 gives 9,000.
        this.ICustomTabsCallback = length - firstPosition;
        this.extraCallback = onMessageChannelReady(length, firstPosition, bitrate);
    }

    @Override
    public boolean extraCallbackWithResult() {
        return this.ICustomTabsCallback != -1 || this.onNavigationEvent;
    }

    @Override
    public invalidatePanelMenu.extraCallback onMessageChannelReady(long timeUs) {
        if (this.ICustomTabsCallback == -1 && !this.onNavigationEvent) {
            // Length unknown and no override: the only point offered is time 0 at the start
            // position.
            return new invalidatePanelMenu.extraCallback(new openPanel(0, this.extraCallbackWithResult));
        }
        long position = ICustomTabsCallback(timeUs);
        long time = extraCallback(position);
        openPanel openpanel = new openPanel(time, position);
        // Example: bitrate 128000, frame size 400, firstPosition 0, timeUs 1,010,000. Bytes =
        // 1010000*128000/8000000 = 16160, which is 40 whole frames, so 16000. Its time is
        // 16000*8000000/128000 = 1,000,000, which is below the target. The frame at 16400 is
        // therefore also offered if it lies before the length.
        if (this.ICustomTabsCallback != -1 && time < timeUs) {
            long nextPosition = position + ((long) this.onPostMessage);
            if (nextPosition < this.onRelationshipValidationResult) {
                return new invalidatePanelMenu.extraCallback(openpanel, new openPanel(extraCallback(nextPosition), nextPosition));
            }
        }
        return new invalidatePanelMenu.extraCallback(openpanel);
    }

    @Override
    public long ICustomTabsCallback() {
        return this.extraCallback;
    }

    public long extraCallback(long position) {
        return onMessageChannelReady(position, this.extraCallbackWithResult, this.onMessageChannelReady);
    }

    // Maps a time to a byte position aligned down to a frame boundary, kept inside the known data size.
    private long ICustomTabsCallback(long timeUs) {
        long aligned = (((timeUs * ((long) this.onMessageChannelReady)) / 8000000) / ((long) this.onPostMessage)) * ((long) this.onPostMessage);
        long limited = this.ICustomTabsCallback != -1 ? Math.min(aligned, this.ICustomTabsCallback - ((long) this.onPostMessage)) : aligned;
        // Clamping to zero before adding firstPosition keeps negative or very small times at the
        // start of the data.
        return Math.max(limited, 0L) + this.extraCallbackWithResult;
    }

    // Converts a byte offset past the start into microseconds at the given bitrate.
    private static long onMessageChannelReady(long position, long firstPosition, int bitrate) {
        return (Math.max(0L, position - firstPosition) * 8000000) / bitrate;
    }
}
