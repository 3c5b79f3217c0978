// Stands in for the photo editor SDK's OpenGL render chain of the editor's preview. The renderer is
// not rebuilt: the chain keeps the operations that it is given, and a frame draws nothing.
package o

import ly.img.android.pesdk.backend.model.state.manager.StateHandler

class RoxOperator(private val stateHandler: StateHandler) {

    /** The canvas that the chain renders for. */
    interface Listener {
        val isDirtyRendering: Boolean
        fun onRenderRequested()
    }

    private val stateOperations = ArrayList<Class<*>>()
    private val operations = ArrayList<Class<*>>()
    private var listener: Listener? = null

    fun addStateOperations(vararg classes: Class<*>) {
        stateOperations.addAll(classes)
    }

    fun addOperations(vararg classes: Class<*>) {
        operations.addAll(classes)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun render(preview: Boolean) {
    }
}
