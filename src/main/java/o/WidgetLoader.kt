package o

import android.app.Activity

/** Opens a widget's link: the screens that the router finds for it, or the error that it met. */
object WidgetLoader {

    fun load(viewModel: WidgetsViewModel, activity: Activity, url: String, onDone: (Throwable?, RouteResult?) -> Unit) {
        val result = try {
            viewModel.route(url, activity)
        } catch (e: Exception) {
            onDone(e, null)
            return
        }
        result.navigate(null, activity)
        onDone(null, result)
    }
}
