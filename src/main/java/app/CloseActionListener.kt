/*
 * Casts each selected action to ButtonAction, throwing for any other type; CLOSE does nothing.
 */
package app

class CloseActionListener : ButtonActionsAdapter.Listener {

    override fun onActionSelected(action: Any?) {
        handleAction(action as ButtonAction)
    }

    fun handleAction(action: ButtonAction) = when (action) {
        ButtonAction.CLOSE -> Unit
    }
}
