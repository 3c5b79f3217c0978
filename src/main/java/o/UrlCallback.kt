package o

/** Gets a link that a widget hands on to its screen (e.g. a recommendation's link). */
interface UrlCallback {
    fun onUrlReceived(url: String)
}
