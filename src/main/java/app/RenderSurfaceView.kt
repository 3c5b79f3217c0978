/*
 * Provides a base view that draws on a background render thread and is tied to the editor's
 * StateHandler. render() sets a request flag and queues renderRunnable. ReadyRunnable clears that
 * flag, checks attachment and the widget, then runs processDirty, which recomputes callbacks and
 * calls prepareRender, before calling onDrawFrame. A request that arrives while a task is already
 * queued sets pendingRender, and the runnable's finally block turns it into one more render().
 * Attaching to or detaching from the window toggles attached and passes the view to the
 * StateHandler.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import androidx.annotation.AnyThread
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import java.util.concurrent.atomic.AtomicBoolean
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils
import o.ConstraintWidget

abstract class RenderSurfaceView : SurfaceView, StateHandlerOwner {
  override var stateHandler: StateHandler
  protected var density: Float = 0f
  protected var editorState: EditorShowState
    private set

  @Volatile
  var attached: Boolean = false
  private var renderDeferred = false
  /**
   * Set when setup must run again, and cleared only once prepareRender returns true.
   */
  private var dirty = true
  private var needsRefresh = true
  /**
   * Holds a time in milliseconds. render() with no argument forces a new task only after this
   * time, and each posted task sets it to now plus 2000.
   */
  private var throttleUntil = 0L
  private val renderRunnable: Runnable
  /**
   * True from the moment a task is queued until ReadyRunnable starts it, so at most one unforced
   * task waits at a time.
   */
  private val renderRequested: AtomicBoolean
  /**
   * Records requests that arrived while a task was already queued.
   */
  private val pendingRender: AtomicBoolean
  private val callbacks: MutableList<RenderCallback<out Any>>
  private var renderThread: RenderThread? = null
  private val widget: ConstraintWidget

  constructor(context: Context) : super(context) {
    // In the layout editor a fresh StateHandler is built. Otherwise the context's existing one is
    // looked up, and a missing one ends in a RuntimeException.
    this.stateHandler = if (this.isInEditMode) StateHandler(context) else try {
      StateHandler.onNavigationEvent(context)
    } catch (e: StateHandler.StateHandlerNotFoundException) {
      throw RuntimeException("This view need an ImgLyActivity")
    }
    val res = this.resources
    this.density = res.displayMetrics.density
    this.editorState = this.stateHandler.ICustomTabsCallback(EditorShowState::class.java) as EditorShowState
    val widget = ConstraintWidget()
    widget.ICustomTabsCallback(this)
    this.widget = widget
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    this.stateHandler = if (this.isInEditMode) StateHandler(context) else try {
      StateHandler.onNavigationEvent(context)
    } catch (e: StateHandler.StateHandlerNotFoundException) {
      throw RuntimeException("This view need an ImgLyActivity")
    }
    val res = this.resources
    this.density = res.displayMetrics.density
    this.editorState = this.stateHandler.ICustomTabsCallback(EditorShowState::class.java) as EditorShowState
    val widget = ConstraintWidget()
    widget.ICustomTabsCallback(this)
    this.widget = widget
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    this.stateHandler = if (this.isInEditMode) StateHandler(context) else try {
      StateHandler.onNavigationEvent(context)
    } catch (e: StateHandler.StateHandlerNotFoundException) {
      throw RuntimeException("This view need an ImgLyActivity")
    }
    val res = this.resources
    this.density = res.displayMetrics.density
    this.editorState = this.stateHandler.ICustomTabsCallback(EditorShowState::class.java) as EditorShowState
    val widget = ConstraintWidget()
    widget.ICustomTabsCallback(this)
    this.widget = widget
  }

  protected open fun isRenderDeferred(): Boolean {
    return this.renderDeferred
  }

  protected fun markDetached() {
    this.attached = false
  }

  protected fun markAttached() {
    this.attached = true
    render(true)
  }

  // Reuses the current render thread while it is alive, otherwise starts a new one and marks everything for setup.
  private fun obtainRenderThread(): RenderThread {
    var render: RenderThread? = this.renderThread
    if (render == null || !render.isAlive) {
      render = null
    }
    if (render == null) {
      // A new thread has none of the earlier setup, so both flags are set. This makes its first
      // run recompute callbacks and call prepareRender again.
      this.needsRefresh = true
      this.dirty = true
      render = ThreadUtils.ICustomTabsCallback()
      this.renderThread = render
    }

    return render
  }

  @WorkerThread
  private fun processDirty(): Boolean {
    // Returns true when nothing is dirty. If dirty, it runs the callbacks when a refresh is
    // needed, then returns prepareRender's result, and a false result keeps dirty set for the next
    // run.
    var renderComplete = true
    if (this.dirty) {
      if (this.needsRefresh) {
        this.needsRefresh = true
        val iterator = this.callbacks.iterator()

        while (iterator.hasNext()) {
          iterator.next().compute()
        }
      }

      renderComplete = this.prepareRender()
      this.dirty = !renderComplete
    }

    return renderComplete
  }

  // By default a new render task is only posted again once the previous request is older than two seconds.
  @AnyThread
  open fun render(force: Boolean = System.currentTimeMillis() > this.throttleUntil) {
    // Example: a task posted at t=5000 sets throttleUntil to 7000. A call at 6000 while that task
    // is still queued only sets pendingRender, but a call at 7500 queues a second task.
    if (this.renderRequested.compareAndSet(false, true) || force) {
      this.throttleUntil = System.currentTimeMillis() + 2000L
      this.runOnRenderThread(this.renderRunnable)
    } else {
      this.pendingRender.set(true)
    }

  }

  @SuppressLint("WrongThread")
  @AnyThread
  fun runOnRenderThread(runnable: Runnable) {
    this.obtainRenderThread().queueEvent(runnable)
  }

  @CallSuper
  protected open fun onStateHandlerAttached(stateHandler: StateHandler) {
    render(true)
  }

  @CallSuper
  protected open fun onStateHandlerDetached(stateHandler: StateHandler) {
    render(true)
  }

  @CallSuper
  protected override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // attached is set before onStateHandlerAttached, so the forced render it makes sees the view
    // as attached.
    this.attached = true
    this.onStateHandlerAttached(this.stateHandler)
    this.stateHandler.extraCallback(this)
    render()
    // Forces one more render two seconds after attaching, whatever is queued at that time.
    this.postDelayed({
      render(true)
    }, 2000L)
  }

  @CallSuper
  protected override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cleared first, so a task that runs afterwards takes the detached path.
    this.attached = false
    this.stateHandler.ICustomTabsCallback(this)
    this.onStateHandlerDetached(this.stateHandler)
  }

  @WorkerThread
  abstract fun prepareRender(): Boolean

  @WorkerThread
  abstract fun onDrawFrame()

  init {
    // Runs before each secondary constructor body, so renderRunnable and the flags exist before
    // anything can call render.
    this.renderRunnable = ReadyRunnable(this)
    this.renderRequested = AtomicBoolean(false)
    this.pendingRender = AtomicBoolean(false)
    this.callbacks = ArrayList()
  }

  protected inner class RenderCallback<T : Any> {
    private lateinit var factory: () -> T
    private var stored: Any? = null

    val value: T
      get() = this.stored as T

    override fun toString(): String {
      return this.value.toString()
    }

    fun compute() {
      // Only processDirty calls this, on the render thread, so value holds whatever the last
      // compute produced.
      this.stored = this.factory.invoke()
    }
  }

  private class ReadyRunnable(private val view: RenderSurfaceView) : Runnable {
    override fun run() {
      // Clearing the flag before the work lets render() calls made during this run queue a fresh
      // task.
      if (view.renderRequested.compareAndSet(true, false)) {
        try {
          if (view.attached) {
            // If the widget check fails or setup is incomplete, the run requests another render
            // instead of drawing.
            if (view.widget.extraCallbackWithResult()) {
              if (view.processDirty()) {
                view.pendingRender.set(false)
                view.onDrawFrame()
                view.widget.`ICustomTabsCallback$Default`()
              } else {
                view.render()
              }
            } else {
              view.render()
            }
          } else if (view.isRenderDeferred() && view.processDirty()) {
            view.onDrawFrame()
          }
        } catch (e: IllegalStateException) {
          Log.e("IMGLY", "eglSurfaceHandler is already enabled", e)
        } finally {
          // Runs after every pass, including one that threw, so a request that came in while the
          // task was queued is replayed once through pendingRender.
          if (view.widget.onMessageChannelReady()) {
            view.widget.ICustomTabsCallback()
            if (view.pendingRender.compareAndSet(true, false)) {
              view.render()
            }
          } else if (view.isRenderDeferred()) {
            view.render()
          }
        }
      }

    }
  }

  companion object
}
