/*
 * Encodes rendered frames and optional audio from a source Uri into a muxed output, limited to the
 * range trimStartUs to trimEndUs. Construction opens the sources, seeks them to the trim start,
 * builds the encoder and its EGL input surface, and creates one TrackWriter per track, then starts
 * them in either full or audio-only mode. During export, render and present drive the viewport on
 * the input surface, while drawFrame draws a frame, first writes audio up to that frame's time,
 * and then swaps buffers with a timestamp. signalEndOfStream finishes the video track and releases
 * everything.
 */
package o

import android.annotation.TargetApi
import android.media.MediaCodec
import android.net.Uri
import android.opengl.GLES20
import java.io.IOException
import kotlin.math.roundToLong
import ly.img.android.pesdk.backend.decoder.AudioSource
import ly.img.android.pesdk.backend.decoder.VideoSource

@TargetApi(18)
class VideoExporter(
        videoSurce: Uri? = null,
        outputUri: Uri,
        private val orientationHint: Int = 0,
        private var width: Int = 1280,
        private var height: Int = 720,
        private val frameRate: Int = 30,
        private val bitRate: Int = 10000000,
        private val mimeType: String = "video/avc",
        private var outputFormat: Int = 0,
        private val trimStartUs: Long,
        private val trimEndUs: Long,
        private val iFrameInv: Int = 2,
        val hasVideo: Boolean = false
) {
    private val renderer: Renderer by lazy { Renderer() }
    private val viewport: Viewport by lazy { Viewport() }

    private var lastFrameTimeNanos: Long = 0
    private var frameCount: Int = 0

    /**
     * If creation throws, the stack trace is printed and audioSource stays null, which leaves out
     * the audio track.
     */
    private val audioSource: AudioSource? = videoSurce?.let {
        try {
            return@let AudioSource.create(it).apply {
                // Pull raw data until the stream format is known, giving up after 30 attempts
                var tryingCount = 30
                // At most 30 pulls are made and their data is discarded; if the format is still
                // unknown after that, setup carries on anyway.
                while (!streamFormatAvailable && tryingCount > 0) {
                    tryingCount--;
                    this.pullNextRawData { _: MediaCodec.BufferInfo, _: ByteArray -> }
                }

                // The microsecond trim start is divided by 1000 for the seek, so 2,500,000 µs
                // becomes 2500.
                seekTo(trimStartUs / 1000, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@let null
    }

    /**
     * A video source is opened only when hasVideo is true; otherwise it is null.
     */
    private val videoSource = videoSurce?.takeUnless { !hasVideo }?.let {
        try {
            return@let VideoSource.create(it).apply {
                seekTo(trimStartUs / 1000, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@let null
    }

    private val muxer: Muxer = try {
        Muxer(outputUri, outputFormat)
    } catch (ioe: IOException) {
        throw RuntimeException("MediaMuxer creation failed", ioe)
    }

    private val inputSurface: EglSurface
    private val videoWriter: TrackWriter
    private var audioWriter: TrackWriter? = null

    init {

        val encoder = Encoders.EncoderSetup.create(width, height, bitRate, frameRate, iFrameInv, mimeType)
        val encoderSurface = encoder.createCodec()


        // The dimensions are replaced with the values the encoder settled on, so the viewport
        // matches the encoder's output size.
        width = encoder.width
        height = encoder.height

        viewport.setViewport(0, 0, width, height)

        inputSurface = EglSurface(encoderSurface.createInputSurface())

        videoWriter = TrackWriter(muxer, encoderSurface, trimStartUs, trimEndUs, videoSource)

        // An audio writer is created only when the source exists and reports an audio track.
        audioSource?.takeIf { it.hasAudio() }?.run {
            val audioEncoder = Encoders.AudioEncoder.create(this)
            audioWriter = TrackWriter(muxer, audioEncoder, trimStartUs, trimEndUs, this)
        }

        if (hasVideo) {
            muxer.setOrientationHint(orientationHint)
            videoWriter.start()
            audioWriter?.start()

        } else {
            // Without video, both writers start in audio-only mode, and drawFrame returns at once.
            videoWriter.startAudioOnly()
            audioWriter?.startAudioOnly()
        }
    }

    fun drawFrame(frameSource: FrameSource, timeStampNanos: Long = -1) {
        if (!hasVideo) {
            return
        }
        // A negative timestamp is derived from the frame count: at 30 fps, frame 3 maps to 1e9 /
        // 30 × 3 = 100,000,000 ns.
        this.lastFrameTimeNanos = if (timeStampNanos < 0) (1000000000f / frameRate * frameCount).roundToLong() else timeStampNanos

        // Audio is written up to the frame's time before the frame is submitted, which keeps the
        // two tracks advancing together.
        audioWriter?.writeUntil(lastFrameTimeNanos)

        renderer.reset()
        renderer.drawFrame(frameSource)
        renderer.flush()
        frameCount++

        inputSurface.setPresentationTime(lastFrameTimeNanos)
        inputSurface.swapBuffers()
    }

    /**
     * The result is the later of the two track positions; audio may run 100,000 µs past the trim
     * end, and a missing audio writer contributes -1.
     */
    fun writtenUntilUs(): Long = try {
        TimeUtils.orDefault(
                Math.max(
                        videoWriter.writtenUntil(trimEndUs),
                        audioWriter?.writtenUntil(trimEndUs + 100000) ?: -1L
                ), -1)
    } catch (ex: IllegalStateException) {
        throw IllegalStateException()
    }

    fun render() {
        inputSurface.makeCurrent()

        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        viewport.flush()
    }

    fun present() {
        inputSurface.prepare()
        viewport.present()
    }

    fun signalEndOfStream() {
        videoWriter.onEndOfStream()
        stopAll()
    }

    /**
     * Both writers stop before the muxer, and the EGL surface is released last.
     */
    private fun stopAll() {
        videoWriter.stop()
        audioWriter?.stop()
        muxer.stop()
        inputSurface.release()
    }

}
