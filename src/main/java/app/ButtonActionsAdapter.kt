package app

import o.UserCommunicationHandler
import pl.ixvenia.datasource.model.response.output.BaseOutput

/** Shows an output's user communication (o.UserCommunicationHandler) with the screen's button actions; the chosen one goes to the listener. */
class ButtonActionsAdapter(private val listener: Listener, actions: List<Action>) {

    interface Listener {
        fun onActionSelected(action: Any?)
    }

    interface Action : UserCommunicationHandler.Keyed

    private val handler = UserCommunicationHandler<Action>({ listener.onActionSelected(it) }, actions)

    fun show(activity: BaseActivity, output: BaseOutput?): Boolean = handler.handle(activity, output)
}
