package o

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AnyThread
import androidx.annotation.CallSuper
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

/**
 * You can always find the current [EditorShowState] here: [editorShowState].
 */
abstract class StateAwareView : View, StateListener {
    /**
     * This is a easy boolean variable to check in [onDrawUI] to see
     * whether the View will draw itself.
     *
     * @see setWillDrawUi
     */
    protected var drawUi = false
    /**
     * Returns if the View is attached to the Window.
     */
    protected var attached = false
    /**
     * Must stay declared before editorShowState. Otherwise its null initializer would run after
     * findStateHandler has cached the handler, and attach and detach would find null.
     */
    private var stateHandler: StateHandler? = null

    /**
     * You can access the [EditorShowState] this way.
     */
    protected val editorShowState: EditorShowState = findStateHandler()!!.ICustomTabsCallback(
        EditorShowState::class.java
    )
    /**
     * Get the density of the current screen to calculate the dp and px.
     *
     * @return the current density
     * @see Resources.getDisplayMetrics
     * @see DisplayMetrics.density
     */
    protected val density = resources.displayMetrics.density

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Use this to define if this View will draw its own content.
     *
     * @param drawUi to draw or not to draw
     */
    open fun setWillDrawUi(drawUi: Boolean) {
        this.drawUi = drawUi
        // Before attachment only the flag is stored, and onAttachedToUI applies it later.
        if (attached) {
            if (drawUi) {
                editorShowState.extraCallback(this)
            } else {
                editorShowState.onNavigationEvent(this)
            }
        }
    }

    /**
     * Returns the [StateHandler] of this view's context; in edit mode a new one is created.
     */
    @AnyThread
    protected fun findStateHandler(): StateHandler? {
        // Cached, so every later call returns the same handler. In edit mode a standalone one is
        // built from the context.
        if (stateHandler == null) {
            try {
                stateHandler = if (isInEditMode) StateHandler(context) else StateHandler.onNavigationEvent(context)
            } catch (e: StateHandler.StateHandlerNotFoundException) {
                // A missing handler leaves null, which makes the editorShowState lookup during
                // construction throw a NullPointerException.
                e.printStackTrace()
            }
        }
        return stateHandler
    }

    /**
     * You _ALWAYS_ have to call super.
     */
    @CallSuper
    protected open fun onAttachedToUI(handler: StateHandler) {
        if (drawUi) {
            editorShowState.extraCallback(this)
        } else {
            editorShowState.onNavigationEvent(this)
        }
    }

    /**
     * Override to draw the UI of this view.
     *
     * @param canvas the canvas that you are allow to draw on
     */
    @CallSuper
    override fun onDrawUI(canvas: Canvas) {}

    /**
     * You _ALWAYS_ have to call super.
     */
    @CallSuper
    protected open fun onDetachedFromUI(handler: StateHandler) {
        editorShowState.onNavigationEvent(this)
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set before onAttachedToUI so setWillDrawUi calls made from it take effect at once.
        attached = true
        // Relies on the handler cached during construction.
        onAttachedToUI(stateHandler!!)
        stateHandler!!.extraCallback(this)
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared first so setWillDrawUi calls during detach only store the flag.
        attached = false
        stateHandler!!.ICustomTabsCallback(this)
        onDetachedFromUI(stateHandler!!)
    }
}
