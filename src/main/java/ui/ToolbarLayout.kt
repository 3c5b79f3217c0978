/*
 * Looks up the toolbar and its container in the screen's root view lazily, on first use, and
 * decides for each added child whether that child configures the toolbar or the toolbar is simply
 * shown.
 */
package ui

import android.view.View
import androidx.annotation.IdRes
import pl.ixvenia.prd.R

class ToolbarLayout(
    @IdRes toolbarId: Int = R.id.toolbar,
    @IdRes toolbarContainerId: Int = R.id.toolbarContainer
) : BaseScreenView(), ToolbarOwner {

    private val toolbarView: View? by lazy { rootView().findViewById<View>(toolbarId) }

    private val toolbarContainerView: View by lazy {
        rootView().findViewById<View>(
            toolbarContainerId
        )
    }

    override fun resetToolbar() {
        toolbarContainerView.reset()
    }

    override fun showToolbar() {
        toolbarContainerView.show()
    }

    override fun toolbar() = toolbarView as ScreenToolbar

    override fun onChildAdded(view: ScreenElement) {
        super.onChildAdded(view)
        // Only a ToolbarElement with a non-null config sets result; any other child just shows the
        // toolbar.
        var result = false
        (view as? ToolbarElement)?.getConfig()?.let { config ->
            toolbar().setConfig(config)
            resetToolbar()
            result = true
        }

        if (!result) {
            showToolbar()
        }
    }
}
