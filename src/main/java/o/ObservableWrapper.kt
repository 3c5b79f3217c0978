/*
 * Adapts a getContentPaddingBottom source to a getContentPaddingTop by wrapping each subscriber in
 * a ToObservableObserver and subscribing that wrapper to the source. The wrapper keeps the
 * upstream handle from onSubscribe, routes items, errors and completion to colGetSize methods, and
 * disposes that handle along with itself.
 */
package o

class ObservableWrapper<T>(internal val source: getContentPaddingBottom<T>) : getContentPaddingTop<T>() {

    override fun subscribeActual(observer: setCardBackgroundColor<in T>) = source.onNavigationEvent(create(observer))

    companion object {
        @JvmStatic
        fun <T> create(observer: setCardBackgroundColor<in T>): getCardBackgroundColor<T> {
            return ToObservableObserver(observer)
        }
    }

    internal class ToObservableObserver<T>(downstream: setCardBackgroundColor<in T>) : colGetSize<T>(downstream), getCardBackgroundColor<T> {

        internal var upstream: CardViewApi17Impl? = null

        override fun onSubscribe(disposable: CardViewApi17Impl) {
            // The handle is stored, and this wrapper handed downstream, only when extraCallback
            // accepts it against the current upstream value.
            if (RoundRectDrawableWithShadow.extraCallback(upstream, disposable)) {
                upstream = disposable
                extraCallback.onSubscribe(this)
            }
        }

        override fun ICustomTabsCallback(t: T) = extraCallbackWithResult(t)
        override fun onError(e: Throwable) = onMessageChannelReady(e)
        override fun onComplete() = onNavigationEvent()

        override fun dispose() {
            super.dispose()
            // upstream is assigned only in onSubscribe, so dispose expects that call to have
            // happened; otherwise the !! throws.
            upstream!!.dispose()
        }

        companion object {
            private const val serialVersionUID = 7603343402964826922L
        }
    }
}
