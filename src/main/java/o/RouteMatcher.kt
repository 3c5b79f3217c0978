package o

import android.net.Uri
import android.os.Bundle

/**
 * Finds the route of o.Router that a URI matches and reads its parameters (moved here from
 * o/Navigation.kt).
 */
object RouteMatcher {
    private val placeholderPattern = "\\{(\\w+)\\}".toPattern()

    /**
     * The first route in iteration order that matches wins. Scheme, host and segment count
     * must all be equal. Each segment must then either match literally or be a whole "{name}"
     * placeholder whose schema accepts the URL segment.
     */
    fun match(uri: Uri, states: Iterable<RouteKey>): RouteKey? {
        val urlParts = uri.pathSegments
        return states.find { route ->
            (uri.scheme == route.uri.scheme) && (uri.host == route.uri.host) &&
                    (urlParts.size == route.uri.pathSegments.size) &&
                    urlParts.zip(route.uri.pathSegments)
                        .all { (urlPart, matcherPart) ->
                            if (urlPart == matcherPart) return@all true

                            // A segment that only contains braces, such as "x{id}", is not a
                            // placeholder and must match literally.
                            placeholderPattern.matcher(matcherPart).takeIf { it.matches() }
                                ?.let {
                                    val schema = schemaFor(it.group(1), route.paramSchemas)
                                    schema.matches(urlPart)
                                } ?: false
                        }
        }?.let { route -> route.copy(route.uri, Bundle().apply { putAll(route.params) }, route.paramSchemas) }
    }

    /**
     * A placeholder or query name without its own schema uses the fallback schema.
     */
    private fun schemaFor(name: String, map: Map<String, ParamHandler>): ParamHandler =
        map[name] ?: Router.getStringHandler()

    @JvmStatic
    fun extractBundle(uri: Uri, route: RouteKey, baseParams: Bundle): Bundle {
        // A route with an empty URI has no placeholders to read, so baseParams comes back
        // untouched.
        if (route.uri == Uri.EMPTY) return baseParams

        // Query parameters are written before path placeholders. A query value therefore wins
        // over a path segment of the same name. Blank query values are skipped.
        uri.queryParameterNames.forEach { name ->
            val value: String = uri.getQueryParameter(name) ?: return@forEach
            if (value.isBlank() || baseParams.containsKey(name)) return@forEach
            schemaFor(name, route.paramSchemas).apply(name, value, baseParams)
        }

        val urlParts = uri.pathSegments
        val matcherParts = route.uri.pathSegments
        // zip stops at the shorter list, so extra segments on either side are ignored.
        matcherParts.zip(urlParts).forEach { (matcher, urlPart) ->
            val placeholder = placeholderPattern.matcher(matcher).takeIf { it.matches() }
                ?.group(1)
                ?: return@forEach
            if (placeholder.isBlank()
                || baseParams.containsKey(placeholder)
            ) return@forEach
            // The let turns any write result into a non-null marker, so null means only "no
            // schema for this name". In that case the raw segment is stored as a String.
            // Unlike query names, this does not use the fallback schema.
            val deserialized = route.paramSchemas[placeholder]
                ?.apply(placeholder, urlPart, baseParams)
                ?.let { Unit }
            if (deserialized == null) {
                baseParams.putString(placeholder, urlPart)
            }
        }

        return baseParams
    }
}
