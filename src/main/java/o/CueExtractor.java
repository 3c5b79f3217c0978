/*
 * Extracts subtitles by reading the whole input into a growable buffer and decoding it once. Each
 * cue batch is then encoded to bytes and written as samples to one track of type
 * `text/x-exoplayer-cues`. A state field gates every call: init moves 0→1, read moves 1→2→4, seek
 * moves 2→1 or 4→3, release moves to 5. Decoded cues are kept in two parallel lists (times and
 * bytes), so after a seek past the end they are written again from the seek time without decoding
 * again.
 */
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class CueExtractor implements applyFixedSizeWindow {
    /**
     * Number of bytes read into `sampleBuffer` so far; also the length handed to the decoder.
     */
    private int bufferPosition;
    /**
     * Parallel to `rawCues`: entry i is the time of cue batch i.
     */
    private final List<Long> cueTimesUs;
    private final indexOfTransition decoder;
    private final addStateSet cueEncoder;
    private final List<setItem> rawCues;
    private final setItem sampleBuffer;
    private onKeyUpPanel trackOutput;
    private final openOptionsMenu format;
    /**
     * Holds the sentinel -9223372036854775807L until a seek happens; `outputCues` then starts from
     * the first cue.
     */
    private long seekTimeUs;
    private attachToWindow output;
    // 0 created, 1 initialized, 2 extracting, 3 seeking, 4 finished, 5 released
    private int state;

    /**
     * Accepts any input without inspecting it.
     */
    @Override
    public boolean onMessageChannelReady(setHandleNativeActionModesEnabled input) throws IOException {
        return true;
    }

    public CueExtractor(indexOfTransition decoder, openOptionsMenu format) {
        this.decoder = decoder;
        this.cueEncoder = new addStateSet();
        this.sampleBuffer = new setItem();
        // Derives the output format from the given one, with the sample type set to the cues type.
        this.format = format.onMessageChannelReady().asBinder("text/x-exoplayer-cues").onMessageChannelReady(format.ICustomTabsCallback$Stub).extraCallbackWithResult();
        this.cueTimesUs = new ArrayList<>();
        this.rawCues = new ArrayList<>();
        this.state = 0;
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public void onMessageChannelReady(attachToWindow output) {
        CollapsibleActionView.ICustomTabsCallback(this.state == 0);
        this.output = output;
        // Opens a single track with id 0. The seek map below has one point at time 0 and position
        // 0.
        this.trackOutput = output.onMessageChannelReady(0, 3);
        this.output.extraCallbackWithResult();
        this.output.ICustomTabsCallback(new initWindowDecorActionBar(new long[]{0}, new long[]{0}, -9223372036854775807L));
        this.trackOutput.extraCallbackWithResult(this.format);
        this.state = 1;
    }

    @Override
    public int extraCallback(setHandleNativeActionModesEnabled input, initializePanelContent seekPosition) throws IOException {
        int i = this.state;
        CollapsibleActionView.ICustomTabsCallback(i != 0 && i != 5);
        if (this.state == 1) {
            setItem textInfo = this.sampleBuffer;
            // Sizes the buffer from the known input length, or 1024 bytes when the length is -1.
            int length = input.onNavigationEvent() != -1 ? add.extraCallbackWithResult(input.onNavigationEvent()) : 1024;
            textInfo.ICustomTabsCallback(length);
            this.bufferPosition = 0;
            this.state = 2;
        }
        // Decoding waits until the whole input is buffered, because the decoder gets all bytes in
        // one input buffer.
        if (this.state == 2 && readSampleData(input)) {
            decodeSubtitles();
            outputCues();
            this.state = 4;
        }
        // Seeking after finish: skips what remains of the input and then writes cues from
        // `seekTimeUs`.
        if (this.state == 3 && isInputFinished(input)) {
            outputCues();
            this.state = 4;
        }
        return this.state != 4 ? 0 : -1;
    }

    @Override
    public void onNavigationEvent(long position, long timeUs) {
        int i = this.state;
        CollapsibleActionView.ICustomTabsCallback(i != 0 && i != 5);
        this.seekTimeUs = timeUs;
        if (this.state == 2) {
            this.state = 1;
        }
        if (this.state == 4) {
            this.state = 3;
        }
    }

    @Override
    public void extraCallback() {
        if (this.state != 5) {
            this.decoder.ICustomTabsCallback();
            this.state = 5;
        }
    }

    /**
     * Skips up to one chunk and reports true only when the skip hits end of input (-1).
     */
    private boolean isInputFinished(setHandleNativeActionModesEnabled input) throws IOException {
        return input.ICustomTabsCallback(input.onNavigationEvent() != -1 ? add.extraCallbackWithResult(input.onNavigationEvent()) : 1024) == -1;
    }

    /**
     * Grows the buffer by 1024 bytes when it is full, then reads into the space left. Example:
     * length unknown, capacity 1024, 1024 bytes read, so the next call grows the buffer to 2048.
     * Done when the position equals a known length or the read returns -1.
     */
    private boolean readSampleData(setHandleNativeActionModesEnabled input) throws IOException {
        if (this.sampleBuffer.extraCallback() == this.bufferPosition) {
            this.sampleBuffer.extraCallbackWithResult(this.bufferPosition + 1024);
        }
        int result = input.onNavigationEvent(this.sampleBuffer.onMessageChannelReady(), this.bufferPosition, this.sampleBuffer.extraCallback() - this.bufferPosition);
        if (result != -1) {
            this.bufferPosition += result;
        }
        long contentLength = input.onNavigationEvent();
        return (contentLength != -1 && ((long) this.bufferPosition) == contentLength) || result == -1;
    }

    private void decodeSubtitles() throws IOException {
        canReverse subtitlesOutputBuffer;
        int i;
        try {
            reverse subtitleInputBuffer = (reverse) this.decoder.extraCallbackWithResult();
            // The decoder may have no free buffer yet; polls every 5 ms until one is available.
            while (subtitleInputBuffer == null) {
                Thread.sleep(5);
                subtitleInputBuffer = (reverse) this.decoder.extraCallbackWithResult();
            }
            subtitleInputBuffer.ICustomTabsCallback(this.bufferPosition);
            // Copies exactly `bufferPosition` bytes and limits the buffer to them, so no stale
            // bytes past the data are decoded.
            subtitleInputBuffer.ICustomTabsCallback.put(this.sampleBuffer.onMessageChannelReady(), 0, this.bufferPosition);
            ((Buffer) subtitleInputBuffer.ICustomTabsCallback).limit(this.bufferPosition);
            this.decoder.extraCallback(subtitleInputBuffer);
            subtitlesOutputBuffer = this.decoder.onNavigationEvent();
            while (subtitlesOutputBuffer == null) {
                Thread.sleep(5);
                subtitlesOutputBuffer = this.decoder.onNavigationEvent();
            }
            i = 0;
            // Each event index gives one cue time; the cues at that time are encoded into one byte
            // array.
            while (i < subtitlesOutputBuffer.extraCallback()) {
                byte[] cueBytes = this.cueEncoder.extraCallbackWithResult(subtitlesOutputBuffer.extraCallback(subtitlesOutputBuffer.onNavigationEvent(i)));
                this.cueTimesUs.add(Long.valueOf(subtitlesOutputBuffer.onNavigationEvent(i)));
                this.rawCues.add(new setItem(cueBytes));
                i++;
            }
            // Returns the output buffer to the decoder after all events are copied out.
            subtitlesOutputBuffer.ICustomTabsCallback$Default();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an I/O exception.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        } catch (SubtitleDecoderException e) {
            throw ParserException.createForMalformedContainer("SubtitleDecoder failed.", e);
        }
    }

    private void outputCues() {
        CollapsibleActionView.ICustomTabsCallback(this.trackOutput);
        CollapsibleActionView.ICustomTabsCallback(this.cueTimesUs.size() == this.rawCues.size());
        // Without a seek, output starts at cue 0; otherwise a helper finds the start index for
        // `seekTimeUs` in `cueTimesUs`.
        int startIndex = this.seekTimeUs == -9223372036854775807L ? 0 : playSequentially.extraCallbackWithResult(this.cueTimesUs, Long.valueOf(this.seekTimeUs), true, true);
        int i = startIndex;
        while (i < this.rawCues.size()) {
            setItem cue = this.rawCues.get(i);
            // Rewinds each stored cue, since the same cue objects may be written again after a
            // later seek.
            cue.onPostMessage(0);
            int length = cue.onMessageChannelReady().length;
            this.trackOutput.extraCallbackWithResult(cue, length);
            // Sample metadata: the cue time, flag value 1, the full length and offset 0.
            this.trackOutput.extraCallbackWithResult(this.cueTimesUs.get(i).longValue(), 1, length, 0, null);
            i++;
        }
    }
}
