/*
 * Lists the actions ButtonActionsAdapter can offer, each exposing its key.
 */
package app

enum class ButtonAction(private val key: String) : ButtonActionsAdapter.Action {
    CLOSE("Close");

    override fun getKey(): String = key
}
