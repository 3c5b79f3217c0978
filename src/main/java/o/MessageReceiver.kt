package o

/** A screen that a shown user communication answers with the key of the button or close action taken. */
interface MessageReceiver {
    fun onMessage(result: String)
}
