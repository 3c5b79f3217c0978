package o

import pl.ixvenia.datasource.model.legacy.output.UserCommunication

/**
 * Shows a user communication on a screen through [UserCommunicationHandler], knowing [resultKeys]:
 * the button or close action that the user takes goes back, as its key, to the screen's
 * [MessageReceiver.onMessage]; keys that aren't among [resultKeys] are dropped.
 */
class SelectionHolder(private val resultKeys: List<ResultKey>) {

    interface ResultKey {
        val key: String
    }

    private class Item(val resultKey: ResultKey) : UserCommunicationHandler.Keyed {
        override fun getKey(): String = resultKey.key
    }

    /** False when the communication isn't shown (it is invalid for these keys). */
    fun showCommunication(activity: BaseActivity, communication: UserCommunication): Boolean =
        UserCommunicationHandler(
            UserCommunicationHandler.Callback<Item> { (activity as? MessageReceiver)?.onMessage(it.resultKey.key) },
            resultKeys.map { Item(it) }
        ).showCommunication(activity, communication)

    /** As [showCommunication]; false, and nothing reported, when there is no communication. */
    fun showCommunicationIfPresent(activity: BaseActivity, communication: UserCommunication?): Boolean =
        communication != null && showCommunication(activity, communication)
}
