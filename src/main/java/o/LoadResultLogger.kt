package o

/** Logs how opening a widget's link ended. */
object LoadResultLogger {

    fun log(error: Throwable?, result: RouteResult?) {
        if (error != null) {
            app.Logger.INSTANCE.log(error, "Widget link not opened")
        } else {
            app.Logger.INSTANCE.log("Widget link opened: $result")
        }
    }
}
