/*
 * Receives cashback tab actions from the dialog dispatcher; CLOSE, the only action, does nothing.
 */
package o

class ActionListener : UserCommunicationHandler.Callback<CashbackTabFragment.Action> {

    override fun onAction(action: CashbackTabFragment.Action) {
        when (action) {
            CashbackTabFragment.Action.CLOSE -> Unit
        }
    }
}
