/*
 * Encodes raw audio from a MediaSource with a MediaCodec and writes the result to a MuxerWrapper
 * track, or copies already-encoded samples straight from the source to the muxer. drain and
 * drainOnce push raw chunks into the codec's input buffers. A Worker thread, created on start,
 * pulls encoded output and writes it to the muxer. readNextSample copies samples without the codec
 * and uses the time of the last encoded output to skip what was already written. The endOfStream
 * flag ends feeding, copying and draining, and stop ends the worker and releases the codec.
 */
package o;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import ly.img.android.pesdk.backend.decoder.MediaSource;
import ly.img.android.pesdk.backend.decoder.media.InputBufferCompat;
import ly.img.android.pesdk.backend.decoder.media.OutputBufferCompat;

@RequiresApi(18)
public final class AudioEncoder {
    public static final Companion Companion = new Companion(null);
    // Buffer flag the first sample read from the source must carry.
    private static final int syncFlag;
    private final MuxerWrapper muxer;
    private MediaCodec encoder;
    /**
     * Trim window for the encoding path. SampleWriter shifts input times by startTimeUs and marks
     * end of stream at endTimeUs.
     */
    private long startTimeUs;
    private long endTimeUs;
    private final MediaSource source;
    /**
     * Stays -1 until the muxer assigns a track, either through prepareTrack or when the codec
     * reports its output format.
     */
    private int trackIndex;
    /**
     * This one instance is reused by readNextSample and by the drain worker to receive sample
     * metadata.
     */
    private MediaCodec.BufferInfo bufferInfo;
    private OutputBufferCompat outputBuffers;
    private final LazyValue inputBufferLazy$delegate;
    /**
     * Presentation time of the newest encoded output in nanoseconds, plus 999, or -1 before any
     * output. readNextSample divides it by 1000 to find which source samples to skip.
     */
    private long lastOutputTimeNs;
    private final ResettableLazy<Worker> workerLazy;
    /**
     * Set by stop. The drain worker exits the next time the codec has no output ready.
     */
    private boolean stopping;
    /**
     * Set when a sample or output buffer carries the end-of-stream flag. After that, drainOnce,
     * readNextSample, signalEndOfInput and the drain loop all do nothing more.
     */
    private boolean endOfStream;
    /**
     * Created by the source on the first readNextSample call and reused after that. Its null state
     * also marks that first call.
     */
    private ByteBuffer inputSampleBuffer;

    public AudioEncoder(MuxerWrapper muxer, MediaCodec encoder, long startTimeUs, long endTimeUs, MediaSource source) {
        NullChecks.checkParameter(muxer, "");
        NullChecks.checkParameter(encoder, "");
        this.muxer = muxer;
        this.encoder = encoder;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.source = source;
        // Sentinel for "no muxer track yet". drainEncoder compares against -1 and prepareTrack
        // against below zero.
        this.trackIndex = -1;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.outputBuffers = new OutputBufferCompat(this.encoder);
        final class InputBufferFactory extends LambdaBase implements Func0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final InputBufferCompat create() {
                return new InputBufferCompat(AudioEncoder.access$getEncoder$p(AudioEncoder.this));
            }

            InputBufferFactory() {
                super(0);
            }
        }
        // The input buffer wrapper is built only when SampleWriter first asks for a buffer.
        this.inputBufferLazy$delegate = LazyValues.create(new InputBufferFactory());
        this.lastOutputTimeNs = -1L;
        final class WorkerFactory extends LambdaBase implements Func0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final Worker create() {
                final class DrainTask extends LambdaBase implements Func1 {
                    @Override
                    public Object invoke(Object state) {
                        run((WorkerState) state);
                        return NoResult.INSTANCE;
                    }

                    public final void run(WorkerState state) {
                        NullChecks.checkParameter(state, "");
                        AudioEncoder.access$drainEncoder(AudioEncoder.this, state);
                    }

                    DrainTask() {
                        super(1);
                    }
                }
                // The nanoTime suffix gives each encoder's worker its own name. The task hands the
                // worker's state to drainEncoder, so the worker's running flag controls the loop.
                return new Worker("Encoder " + System.nanoTime(), new DrainTask());
            }

            WorkerFactory() {
                super(0);
            }
        }
        this.workerLazy = new ResettableLazy<>(null, new WorkerFactory(), 1, null);
        // Registers with the muxer as soon as the fields are set, before start is called.
        this.muxer.onEncoderCreated(this);
    }

    private final InputBufferCompat getInputBuffer() {
        return (InputBufferCompat) this.inputBufferLazy$delegate.getValue();
    }

    public final void start() {
        // The codec is started before the worker exists, so the drain loop never dequeues from a
        // codec that has not started.
        this.encoder.start();
        this.workerLazy.getValue().start();
    }

    private final void releaseEncoder() {
        MediaCodec encoder = this.encoder;
        // The codec is stopped before release, and the field is unusable afterwards.
        encoder.stop();
        encoder.release();
    }

    public final void stop() {
        // Only acts if start created the worker. Otherwise nothing is stopped or released here.
        if (this.workerLazy.isInitialized()) {
            this.stopping = true;
            final class StopTask extends LambdaBase implements Func1 {
                @Override
                public Object invoke(Object worker) {
                    stopWorker((Worker) worker);
                    return NoResult.INSTANCE;
                }

                public final void stopWorker(Worker worker) {
                    NullChecks.checkParameter(worker, "");
                    // The worker is stopped before the codec is released, so the drain loop should
                    // no longer be dequeuing from the codec when it is freed.
                    worker.stop(false);
                    AudioEncoder.access$releaseEncoder(AudioEncoder.this);
                }

                StopTask() {
                    super(1);
                }
            }
            this.workerLazy.ifInitialized(new StopTask());
        }
    }

    /**
     * Bit 2 of mask means the caller left fillWithEmpty out, so it becomes false.
     */
    public static void drain$default(AudioEncoder encoder, long needsEncodedUs, boolean fillWithEmpty, int mask, Object marker) {
        encoder.drain(needsEncodedUs, (mask & 2) != 0 ? false : fillWithEmpty);
    }

    /**
     * Keeps feeding chunks until drainOnce reports that the source is exhausted, the target time
     * is reached, or the stream has ended.
     */
    public final void drain(long needsEncodedUs, boolean fillWithEmpty) {
        while (this.drainOnce(needsEncodedUs, fillWithEmpty)) {
        }
    }

    @TargetApi(18)
    public final boolean drainOnce(final long needsEncodedUs, boolean fillWithEmpty) {
        boolean hasMoreData = false;
        if (this.endOfStream) {
            return false;
        }
        // A holder is used because the local callback can only capture effectively final
        // variables. It starts at Long.MAX_VALUE, so if no chunk reaches a codec buffer the
        // comparison below fails and draining stops.
        final ValueRefs.LongHolder lastSampleTimeNs = new ValueRefs.LongHolder();
        lastSampleTimeNs.value = Long.MAX_VALUE;
        MediaSource source = this.source;
        if (source != null) {
            final class SampleWriter extends LambdaBase implements Func2 {
                @Override
                public Object invoke(Object info, Object data) {
                    write((MediaCodec.BufferInfo) info, (byte[]) data);
                    return NoResult.INSTANCE;
                }

                public final void write(MediaCodec.BufferInfo info, byte[] data) {
                    NullChecks.checkParameter(info, "");
                    NullChecks.checkParameter(data, "");
                    try {
                        // Waits up to 500000 microseconds, which is half a second. If no input
                        // buffer frees up, the chunk is not queued.
                        int inputIndex = AudioEncoder.access$getEncoder$p(AudioEncoder.this).dequeueInputBuffer(500000L);
                        if (inputIndex >= 0) {
                            ByteBuffer buffer = AudioEncoder.access$getInputBuffer(AudioEncoder.this).get(inputIndex);
                            if (buffer != null) {
                                ((Buffer) buffer).clear();
                                buffer.put(data);
                                long presentationTimeUs = info.presentationTimeUs;
                                long inputTimeUs = presentationTimeUs - AudioEncoder.access$getStartTimeUs$p(AudioEncoder.this) / 1000L;
                                long sampleTimeNs = presentationTimeUs * 1000L;
                                lastSampleTimeNs.value = sampleTimeNs - AudioEncoder.access$getStartTimeUs$p(AudioEncoder.this);
                                if (inputTimeUs >= 0L) {
                                    // Samples at or past the end time close the input stream.
                                    if (sampleTimeNs >= AudioEncoder.access$getEndTimeUs$p(AudioEncoder.this)) {
                                        info.flags |= 4;
                                    }
                                    AudioEncoder.access$getEncoder$p(AudioEncoder.this)
                                            .queueInputBuffer(inputIndex, 0, data.length, inputTimeUs, info.flags);
                                } else {
                                    // Earlier chunks hand the buffer back empty so the codec keeps it.
                                    AudioEncoder.access$getEncoder$p(AudioEncoder.this)
                                            .queueInputBuffer(inputIndex, 0, 0, 0L, 0);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while queuing is printed and not rethrown, so drainOnce
                        // still returns normally.
                        e.printStackTrace();
                    }
                }

                SampleWriter() {
                    super(2);
                }
            }
            // More data is reported only when the source delivered a chunk and the time recorded
            // for it is below needsEncodedUs.
            if (source.pullNextRawData(new SampleWriter()) && lastSampleTimeNs.value < needsEncodedUs) {
                hasMoreData = true;
            }
            // Once input is exhausted and fillWithEmpty is set, the codec is told that no more
            // input will come.
            if (fillWithEmpty && !hasMoreData) {
                this.encoder.signalEndOfInputStream();
            }
        }
        return hasMoreData;
    }

    /**
     * Adds the source's own format as a muxer track, only once. The source must be non-null.
     */
    public final void prepareTrack() {
        try {
            if (this.trackIndex < 0) {
                MuxerWrapper muxer = this.muxer;
                MediaSource source = this.source;
                NullChecks.checkNotNull(source);
                this.trackIndex = muxer.addTrack(this, source.getFormat());
            }
        } catch (IllegalStateException e) {
            // The muxer's exception is replaced by a new IllegalStateException without a message.
            throw new IllegalStateException();
        }
    }

    @TargetApi(18)
    public final long readNextSample(long needsEncodedUs) {
        MediaSource source = this.source;
        if (source == null) {
            return -1L;
        } else if (!this.muxer.isActive()) {
            return 0L;
        } else if (this.endOfStream) {
            return -1L;
        } else {
            boolean hasMore = false;
            boolean firstFrame;
            ByteBuffer sampleData = this.inputSampleBuffer;
            if (sampleData != null) {
                firstFrame = false;
            } else {
                sampleData = source.createSampleBuffer();
                this.inputSampleBuffer = sampleData;
                firstFrame = true;
            }

            // Before any encoder output, -1 / 1000 truncates to 0. After output at 5000 µs,
            // lastOutputTimeNs is 5000999 and this gives 5000, so samples before 5000 µs are
            // skipped.
            long needTimeUs = this.lastOutputTimeNs / 1000L;
            MediaCodec.BufferInfo info;
            long presentationTimeUs;
            // Skip samples that were already encoded; the first sample has to carry the sync flag.
            do {
                source.pullNextSampleData(sampleData, this.bufferInfo);
                info = this.bufferInfo;
                presentationTimeUs = info.presentationTimeUs;
            } while (presentationTimeUs < needTimeUs && (info.flags & 4) == 0
                    || firstFrame && (info.flags & AudioEncoder.syncFlag) == 0);

            // For example, a sample at 2000 µs becomes 2000000 ns. With needsEncodedUs at 3000000,
            // it is written and 2000000 is returned.
            long sampleTimeNs = presentationTimeUs * 1000L;
            if (sampleTimeNs < needsEncodedUs && (info.flags & 4) == 0) {
                hasMore = true;
            } else {
                // The last sample is still written, now carrying the end-of-stream flag, and later
                // calls return -1.
                info.flags |= 4;
                this.endOfStream = true;
            }

            try {
                this.muxer.writeSampleData(this.trackIndex, sampleData, info);
                return hasMore ? sampleTimeNs : -1L;
            } catch (IllegalStateException e) {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Runs on the worker thread. It polls the codec without waiting, writes encoded buffers to the
     * muxer track, and reacts to the codec's status codes until the stream ends or the worker
     * stops.
     */
    private final void drainEncoder(WorkerState state) {
        try {
            while (state.running && !access$isEndOfStream(this)) {
                // Once a track exists, output is held back until the muxer becomes active,
                // checking every millisecond.
                if (!this.muxer.isActive() && this.trackIndex != -1) {
                    Thread.sleep(1L);
                    continue;
                }
                int index = this.encoder.dequeueOutputBuffer(this.bufferInfo, 0L);
                if (index >= 0) {
                    ByteBuffer encodedData = this.outputBuffers.get(index);
                    if (encodedData == null) {
                        throw new RuntimeException("EncoderOutputBuffer " + index + " was null.");
                    }
                    MediaCodec.BufferInfo info = this.bufferInfo;
                    // The 999 ns pad means that dividing by 1000 in readNextSample gives back
                    // exactly this presentation time in microseconds.
                    this.lastOutputTimeNs = info.presentationTimeUs * 1000L + 999L;
                    // Codec config buffers (flag 2) are not written to the muxer.
                    if ((info.flags & 2) == 0 && info.size != 0) {
                        ((Buffer) encodedData).position(info.offset);
                        MediaCodec.BufferInfo limitInfo = this.bufferInfo;
                        ((Buffer) encodedData).limit(limitInfo.offset + limitInfo.size);
                        this.muxer.writeSampleData(this.trackIndex, encodedData, this.bufferInfo);
                    }
                    // Hands the buffer back to the codec whether or not it was written. false
                    // means it is not rendered.
                    this.encoder.releaseOutputBuffer(index, false);
                    if ((this.bufferInfo.flags & 4) != 0) {
                        this.endOfStream = true;
                    }
                } else if (index == -1) {
                    // No output available yet.
                    if (this.stopping) {
                        // Exit happens only when stop was requested and the codec has no output
                        // pending.
                        state.running = false;
                    }
                } else if (index == -3) {
                    // Output buffers changed.
                    this.outputBuffers.refresh();
                } else if (index == -2) {
                    // Output format changed.
                    MuxerWrapper muxer = this.muxer;
                    MediaFormat outputFormat = this.encoder.getOutputFormat();
                    NullChecks.checkExpression(outputFormat, "");
                    // The track is added with the codec's actual output format, which the muxer
                    // needs before any encoded sample can be written.
                    this.trackIndex = muxer.addTrack(this, outputFormat);
                } else {
                    Log.w("Encoder", "unexpected result from audioEncoder.dequeueOutputBuffer: " + index);
                }
            }
        } catch (Throwable e) {
            // Rethrows checked exceptions, such as an interruption during the sleep, without
            // wrapping them.
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing once the stream has ended. Errors from the codec are printed and swallowed.
     */
    public final void signalEndOfInput() {
        if (!this.endOfStream) {
            try {
                this.encoder.signalEndOfInputStream();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The type argument is inferred as RuntimeException at the call site, so callers need not
     * declare the checked exception. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These static accessors let the local callback classes reach private fields and methods.
     */
    public static final long access$getEndTimeUs$p(AudioEncoder encoder) {
        return encoder.endTimeUs;
    }

    public static final MediaCodec access$getEncoder$p(AudioEncoder encoder) {
        return encoder.encoder;
    }

    public static final void access$releaseEncoder(AudioEncoder encoder) {
        encoder.releaseEncoder();
    }

    public static final long access$getStartTimeUs$p(AudioEncoder encoder) {
        return encoder.startTimeUs;
    }

    public static final void access$drainEncoder(AudioEncoder encoder, WorkerState workerState) {
        encoder.drainEncoder(workerState);
    }

    public static final boolean access$isEndOfStream(AudioEncoder encoder) {
        return encoder.endOfStream;
    }

    public static final InputBufferCompat access$getInputBuffer(AudioEncoder encoder) {
        return encoder.getInputBuffer();
    }

    static {
        // 1 matches MediaCodec's key-frame buffer flag, which readNextSample requires on the first
        // copied sample.
        syncFlag = 1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
