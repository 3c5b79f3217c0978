package ui

/**
 * A screen that takes the action a user-communication dialog ends with (a button's action type, or
 * the close action).
 */
interface DialogActionListener {
    fun onActionSelected(action: String)
}
