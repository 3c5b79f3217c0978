/*
 * Exports the edited video in chunks through a VideoEncoder. startExport picks the output size,
 * frame rate and bitrate and builds the encoder. The chunk methods then step it: startChunkBench
 * advances it, processChunk feeds it rendered frames and reports progress, interruptChunkBench
 * cancels it, and finishingExport finishes it. startExport must succeed before any other method
 * runs, because the encoder is lateinit. A failed encoder setup clears allowFastTrim and runs
 * startExport again.
 */
package ly.img.android.pesdk.backend.operator.rox.saver

import androidx.annotation.Keep

import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation

import o.ChunkedExport
import o.Dimension
import o.PreviewTexture
import o.VideoEncoder

import kotlin.math.roundToInt

@Keep
class RoxSaverVideo @Keep constructor(operation: RoxSaveOperation) : ChunkedExport(operation) {

    /**
     * Output size and frame rate stay zero until startExport sets them.
     */
    private var exportWidth: Int = 0
    private var exportHeight: Int = 0
    private var exportFPS: Int = 0
    /**
     * Any other override called before startExport has assigned this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoEncoder: VideoEncoder

    /**
     * Each state object is fetched once, on first use, and cast. The cast throws if the handler
     * returns another type.
     */
    private val transformSettings by lazy { stateHandler.ICustomTabsCallback(TransformSettings::class.java) as TransformSettings }
    private val showState by lazy { stateHandler.ICustomTabsCallback(EditorShowState::class.java) as EditorShowState }
    private val videoState by lazy { stateHandler.ICustomTabsCallback(VideoState::class.java) as VideoState }
    private val videoSaveSettings by lazy { stateHandler.ICustomTabsCallback(VideoEditorSaveSettings::class.java) as VideoEditorSaveSettings }
    private val trimSettings by lazy { stateHandler.ICustomTabsCallback(TrimSettings::class.java) as TrimSettings }
    private val loadState by lazy { stateHandler.ICustomTabsCallback(LoadState::class.java) as LoadState }
    private val loadSettings by lazy { stateHandler.ICustomTabsCallback(LoadSettings::class.java) as LoadSettings }
    private val progressState by lazy { stateHandler.ICustomTabsCallback(ProgressState::class.java) as ProgressState }
    private val saveState by lazy { stateHandler.ICustomTabsCallback(EditorSaveState::class.java) as EditorSaveState }

    /**
     * Holds the last frame attached to the encoder so an interruption can hand it back to
     * updatePreviewTexture.
     */
    private var previewTexture: PreviewTexture? = null
    /**
     * Starts true and is only ever set to false, so the IllegalStateException retry in startExport
     * happens at most once.
     */
    private var allowFastTrim: Boolean = true

    @Keep
    override fun startExport() {
        // Output size comes from the transform settings if they are set. Otherwise it is the show
        // state's dimension when a custom size is chosen, or else the save settings' fixed width
        // and height.
        if (transformSettings.getInterfaceDescriptor().isSet) {
            exportWidth = transformSettings.getInterfaceDescriptor().width
            exportHeight = transformSettings.getInterfaceDescriptor().height
        } else {
            if (videoSaveSettings.setDefaultImpl().isCustomSize) {
                val dimension = showState.ICustomTabsCallback(Dimension.obtain())
                // The float dimension is rounded, so a width of 1279.6 becomes 1280.
                exportWidth = dimension.width.roundToInt()
                exportHeight = dimension.height.roundToInt()
                dimension.recycle()
            } else {
                exportWidth = videoSaveSettings.setDefaultImpl().width
                exportHeight = videoSaveSettings.setDefaultImpl().height
            }
        }

        // Falls back to 30 fps when onMessageChannelReady() returns null.
        exportFPS = loadState.onMessageChannelReady()?.frameRate ?: 30

        try {
            // A bitrate of zero or less uses the source bitrate. A trim end of zero or less uses
            // the video state value times 1000, so 12 becomes 12000. The `!!` calls throw
            // NullPointerException, which this catch does not handle.
            videoEncoder = VideoEncoder(
                loadSettings.extraCallbackWithResult(),
                saveState.onNavigationEvent()!!,
                loadState.onMessageChannelReady()!!.rotation,
                width = exportWidth,
                height = exportHeight,
                fps = exportFPS,
                bitrate = videoSaveSettings.ICustomTabsCallback()
                    .takeIf { it > 0 } ?: loadState.onMessageChannelReady()!!.bitRate,
                outputPath = saveState.ICustomTabsCallback().path,
                startTime = trimSettings.ICustomTabsCallback(),
                stopTime = trimSettings.extraCallback()
                    .takeIf { it > 0 } ?: ((videoState.onNavigationEvent() * 1000)),
                quality = videoSaveSettings.asInterface(),
                fastTrim = allowFastTrim && !saveState.extraCallbackWithResult(videoSaveSettings.onNavigationEvent())
            )
        } catch (e: IllegalStateException) {
            // Retry once without fast trimming.
            if (allowFastTrim) {
                // The second call builds the encoder with fastTrim false. If that also fails, it
                // reaches the else branch and rethrows.
                allowFastTrim = false
                startExport()
            } else {
                throw e
            }
        }


    }

    @Keep
    override fun startChunkBench() {
        // Steps the encoder once unless it has already finished.
        if (!videoEncoder.isDone()) videoEncoder.encodeNext()
    }

    @Keep
    override fun processChunk(index: Int): ChunkResult {

        val startTime = trimSettings.ICustomTabsCallback()
        // The duration is never below 1. With a start of 2000 and an end of 1500 it becomes 1.
        val duration = Math.max((trimSettings.extraCallback()
            .takeIf { it > 0 } ?: (1000 * videoState.onNavigationEvent())) - startTime, 1L)

        // A finished encoder gets one last progress report before DONE. No report is made if its
        // time is still before the trim start.
        if (videoEncoder.isDone()) {
            try {
                while (true) {
                    // Reports progress once, unless the encoder time is below the trim start, and
                    // then ends the loop.
                    val time = videoEncoder.currentTime() - startTime
                    if (time < 0) break
                    progressState.extraCallbackWithResult(0, duration, time)
                    break
                }
            } catch (e: IllegalStateException) {
                // An encoder error at this point restarts the whole export without fast trim.
                // PROCESSING keeps the chunk loop running.
                allowFastTrim = false
                startExport()
                return ChunkResult.PROCESSING
            }
            return ChunkResult.DONE
        } else if (videoState.extraCallback()) {
            val dimension = showState.ICustomTabsCallback(Dimension.obtain())
            val encodeFrame = requestTile(dimension)
            dimension.recycle()
            if (encodeFrame != null) {
                previewTexture = encodeFrame
                progressState.extraCallbackWithResult(0, duration, videoState.ICustomTabsCallback() - startTime)
                videoEncoder.attachTexture(encodeFrame)
                videoState.`ICustomTabsCallback$Default`()
            } else {
                // No frame is ready yet, so nothing is attached and no progress is reported.
                return ChunkResult.INIT_PHASE
            }

            return ChunkResult.PROCESSING
        } else {
            return ChunkResult.DONE
        }
    }

    @Keep
    override fun interruptChunkBench() {
        // Only an unfinished encoder is cancelled. The held frame is then passed back once and
        // dropped.
        if (!videoEncoder.isDone()) videoEncoder.cancel()
        previewTexture?.let {
            updatePreviewTexture(it)
        }
        previewTexture = null
    }

    @Keep
    override fun finishingExport() {
        // Requires startExport to have set the encoder.
        videoEncoder.finish()
    }
}
