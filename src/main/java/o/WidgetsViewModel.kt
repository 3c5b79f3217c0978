package o

import android.content.Context
import android.net.Uri

/** Resolves the links that the home tabs' widgets hand on, through the app's link router. */
class WidgetsViewModel(private val router: Router) {

    fun route(url: String, context: Context): RouteResult = router.routeOutOfApp(Uri.parse(url), context)
}
