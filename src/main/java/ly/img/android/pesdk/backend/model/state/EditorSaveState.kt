package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.content.Context
import android.net.Uri
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils
import app.AppContext
import common.ClassArrays
import common.GalleryHelper
import common.OperationList
import common.OperationRenderer
import common.OutputType
import common.RenderOperation
import common.SaveTarget
import o.SettingsList
import common.TaskRunner
import common.Trace
import common.WorkerPool
import java.io.File
import java.io.IOException

/**
 * The EditorSaveState class is responsible for the export of the edited Image/Video.
 *
 * Create an [EditorSaveState.ExportCallback] to get notified when the export is done.
 * In the callback you get a [StateHandler] as first argument which gives you access to all states.
 */
class EditorSaveState : ImglyState() {

    /**
     * This callback will be called if the export has finish.
     */
    interface ExportCallback {
        /**
         * Called When the export has finished.
         * @param stateHandler an Instance of the [StateHandler] you can use it to get necessary states for the export.
         * @param loadSource Is the source uri of the LoadSettings.
         * @param resultUri Is the result uri of the export. Can be null.
         */
        fun onExported(stateHandler: StateHandler, loadSource: Uri?, resultUri: Uri?)
    }

    /**
     * Adapts a lambda to ExportCallback for exportWithParser.
     */
    private class ParserCallback(val parser: (StateHandler, Uri?, Uri?) -> Unit) : ExportCallback {
        override fun onExported(stateHandler: StateHandler, loadSource: Uri?, resultUri: Uri?) {
            parser(stateHandler, loadSource, resultUri)
        }

    }

    /**
     * Volatile because the background render loop polls it on the IO thread while another thread
     * clears it.
     */
    @Volatile
    var isExporting: Boolean = false
        private set

    /** The canvas view's name for isExporting. */
    fun onMessageChannelReady(): Boolean = isExporting

    var outputUri: Uri? = null
    private var exportCallback: ExportCallback? = null
    /**
     * Null means "take the type from SaveSettings"; reset sets it to null.
     */
    private var saveStateType: OutputType? = OutputType.AUTO

    /**
     * @hide
     */
    fun reset() {
        outputUri = null
        saveStateType = null
    }

    /**
     * Result is cached in saveStateType, so later calls return the same type until reset. AUTO
     * maps non-image sources to MP4, PNG and GIF to PNG, and JPEG, any other format or a missing
     * image source to JPEG.
     */
    fun resolveSaveType(): OutputType {
        var saveType = saveStateType

        if (saveType == null) {
            val saveSettings = getSettingsModel(SaveSettings::class)
            saveType = saveSettings.getOutputType()
        }

        if (saveType === OutputType.AUTO) {
            val loadState = getStateModel(LoadState::class.java)
            val loadMode = loadState.getSourceType()
            if (loadMode !== LoadState.SourceType.IMAGE) {
                saveType = OutputType.VIDEO_MP4
            } else {
                val format = loadState.getImageSource()?.imageFormat ?: ImageFileFormat.UNSUPPORTED
                when (format) {
                    ImageFileFormat.PNG -> saveType = OutputType.IMAGE_PNG
                    ImageFileFormat.JPEG -> saveType = OutputType.IMAGE_JPEG
                    ImageFileFormat.GIF -> saveType = OutputType.IMAGE_PNG
                    else -> saveType = OutputType.IMAGE_JPEG
                }
            }

        }
        saveStateType = saveType
        return saveType
    }

    /**
     * @hide
     */
    fun export(activity: Activity, canceled: () -> Unit) {
        // Clears the previous output uri and cached type so the type is re-resolved from the
        // current settings.
        reset()
        val saveSettings = getSettingsModel(SaveSettings::class)
        when (saveSettings.saveTarget()) {
            SaveTarget.GALLERY_URI -> {
                val saveStateType = resolveSaveType()
                // A missing folder becomes an empty string; a missing output name becomes the
                // current time in milliseconds, passed through the file name formatter.
                GalleryHelper.requestUri(activity, saveStateType, (saveSettings.getOutputFolder()
                        ?: ""), SaveSettings.getFileNameFormatter()(saveSettings.getOutputName()
                        ?: System.currentTimeMillis().toString())) { uri ->
                    outputUri = uri
                    canceled()
                }
            }
            SaveTarget.TEMP -> {
                val extension = resolveSaveType().getFileExtension()
                try {
                    outputUri = Uri.fromFile(File.createTempFile("imgly_", extension))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Runs even when creating the temp file failed, leaving outputUri null.
                canceled()
            }
            SaveTarget.USER_URI -> {
                outputUri = saveSettings.getOutputUri()
                canceled()
            }
        }
    }

    /**
     * Export the state of the current edited scene.
     */
    fun exportScene(onExportCallback: ExportCallback) {
        startExport(AppContext.getContext(), onExportCallback, null)
    }

    /**
     * Like [exportScene], but reports the result to [parser].
     */
    fun exportWithParser(canvasActivity: Context, parser: (StateHandler, Uri?, Uri?) -> Unit) {
        startExport(canvasActivity, ParserCallback(parser), null)
    }

    /**
     * Finish the current export process.
     */
    fun finishExport() {
        // The background export path leaves exportCallback null and reports through its own
        // callback, so here only the flag and event are updated.
        if (exportCallback != null) {
            val loadSettings = getStateModel(LoadSettings::class.java)
            val imageSource = loadSettings.getSourceUri()
            val imageUri = outputUri

            val stateHandler = getStateHandler()
            // Read when the runnable is posted, not when it runs.
            val exportCallback = exportCallback

            ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
                override fun run() {
                    exportCallback?.onExported(stateHandler, imageSource, imageUri)
                }
            })
        }
        // Clearing this ends the background render loop in startExport.
        isExporting = false
        dispatchEvent("EditorSaveState.EXPORT_DONE")
    }

    fun startExport(context: Context, callback: ExportCallback, progressCallback: ProgressState.ProgressCallback?) {
        isExporting = true
        dispatchEvent("EditorSaveState.EXPORT_START")
        val canvasView = getStateModel(EditorShowState::class.java).canvasView
        if (canvasView != null) {
            exportCallback = callback
            progressCallback?.let { getStateModel(ProgressState::class.java).setCallback(progressCallback); }
            canvasView.requestExport()
        } else {
            exportCallback = null
            // The render lock is held until the callback has run on the main thread or the export fails.
            ThreadUtils.acquireRenderLock()
            // Without a canvas view the export is rendered in the background.
            TaskRunner.runOn(WorkerPool.ioThread) {
                try {
                    // Reuses the attached state handler, else builds one from the settings holder.
                    val stateHandler = getStateHandler() ?: StateHandler(context, getSettingsHolder() as SettingsList)
                    stateHandler.getStateModel(LoadState::class).loadSource()

                    val canvasState = stateHandler.getStateModel(EditorShowState::class)
                    // The background render uses a fixed 1000x1000 stage.
                    val w = 1000
                    val h = 1000

                    canvasState.setStage(0, 0, w, h)
                    val ve = OperationRenderer(stateHandler, true)
                    ve.setOperations(*rendererClasses())

                    progressCallback?.let { stateHandler.getStateModel(ProgressState::class).setCallback(progressCallback); }
                    stateHandler.getStateModel(ProgressState::class).startProgress()

                    Trace.log("Renderer", "start rendering")
                    // Renders at least one frame, then continues until isExporting is cleared, e.g. by
                    // finishExport.
                    do {
                        Trace.log("Renderer", "render frame")
                        ve.render(false)
                        Trace.log("Renderer", "after render frame")
                    } while (isExporting)
                    Trace.log("Renderer", "render done")

                    val loadSettings = stateHandler.getStateModel(LoadSettings::class)
                    val inputUri: Uri? = loadSettings.getSourceUri()
                    // Read after rendering so a uri set during the export is reported.
                    val outputUri: Uri? = outputUri
                    ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
                        override fun run() {
                            callback.onExported(stateHandler, inputUri, outputUri)
                            ThreadUtils.releaseRenderLock()
                        }
                    })
                } catch (e: Throwable) {
                    ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
                        override fun run() {
                            ThreadUtils.releaseRenderLock()
                        }
                    })
                    throw e
                }
            }
        }
    }

    fun rendererClasses(): Array<Class<out RenderOperation>> {
        val v: Array<Class<out RenderOperation>> = ClassArrays
                .toClassArray(OperationList.defaults.classes, RenderOperation::class.java)
        return v
    }

    /** Whether the settings of the named class, where the editor has them, differ from their start. */
    private fun hasStateChanged(className: String): Boolean =
        getStateHandler()?.getState(className, Settings::class.java)?.hasChanges() ?: false

    private fun hasModelChanged(modelClass: Class<out Settings<*>>): Boolean =
        getStateHandler()?.getStateModel(modelClass)?.hasChanges() ?: false

    /** The settings list that this state is bound to when no editor runs. */
    private fun getSettingsHolder(): Any? = getOwner()

    /**
     * @hide
     */
    fun hasChanges(withTrimSettings: Boolean): Boolean {
        // Any single changed state makes the result true; TrimSettings counts only when
        // withTrimSettings is false.
        var c = hasStateChanged("ly.img.android.pesdk.backend.model.state.TransformSettings")
        c = c or hasStateChanged("ly.img.android.pesdk.backend.model.state.FilterSettings")
        c = c or hasStateChanged("ly.img.android.pesdk.backend.model.state.FocusSettings")
        c = c or hasStateChanged("ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings")
        if (!withTrimSettings) {
            c = c or hasStateChanged("ly.img.android.pesdk.backend.model.state.TrimSettings")
        }
        c = c or hasModelChanged(LayerListSettings::class.java)

        return c
    }

}
