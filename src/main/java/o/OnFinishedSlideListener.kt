package o

/** The preview that shows the slides (o.GiftCardPreviewFragment): a slide tells it that it is finished. */
interface OnFinishedSlideListener {
    fun onSlideFinished()
}

/** The preview's own name for the same listener. */
typealias StatefulScreen = OnFinishedSlideListener
