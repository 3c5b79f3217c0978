package o

/** The placement widget's rows (app.AdBannerWidgetAdapter): those that report whether they are wholly on screen. */
object PlacementItem {

    /** Told whether its row is completely visible. */
    interface VisibilityHandler {
        fun setVisible(visible: Boolean)
    }

    /** A row view holder with a visibility handler. */
    interface VisibilityHolder {
        val visibilityHandler: VisibilityHandler?
    }
}
