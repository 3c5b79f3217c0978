// Stands in for the photo editor SDK's OpenGL canvas view (a GL surface with its own render thread).
// The renderer is not rebuilt: the view binds to the editor's state handler when it is attached to a
// window, a render request only invalidates it (no GL context is made, so nothing is drawn by GL),
// and an export that the canvas is asked for ends at once without writing a file.
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class BaseCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    lateinit var stateHandler: StateHandler
        private set

    protected val showState: EditorShowState by lazy { stateHandler.getStateModel(EditorShowState::class.java) }

    /** Whether the view is bound to a state handler, so that it may render. */
    var isReleased: Boolean = false
        private set

    private var renderPaused = false

    /** Called on the render thread once its GL context exists (never here: no GL context is made). */
    abstract fun onGlContextCreated()

    /** Sets up the render chain; false while it can't be set up yet. */
    abstract fun setupRenderer(): Boolean

    open fun onAttachedToStateHandler(handler: StateHandler) {}

    open fun onDetachedFromStateHandler(handler: StateHandler) {}

    open fun postRender(redraw: Boolean) {
        if (!renderPaused) {
            postInvalidate()
        }
    }

    fun pauseRenderThread() {
        renderPaused = true
    }

    fun resumeRenderThread() {
        renderPaused = false
    }

    /** Renders the export; without the renderer no file is written and the export ends. */
    open fun requestExport() {
        stateHandler.getStateModel(EditorSaveState::class.java).finishExport()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val handler = StateHandler.fromContext(context)
        stateHandler = handler
        isReleased = true
        onAttachedToStateHandler(handler)
    }

    override fun onDetachedFromWindow() {
        if (isReleased) {
            isReleased = false
            onDetachedFromStateHandler(stateHandler)
        }
        super.onDetachedFromWindow()
    }
}
