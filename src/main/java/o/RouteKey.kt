package o

import android.net.Uri
import android.os.Bundle

/**
 * A route of o.Router: its URI pattern, the extras it starts with and the handlers of its
 * parameters (moved here from o/Navigation.kt; Java reads them as uri(), extras(), params()).
 */
class RouteKey(
    @get:JvmName("uri") val uri: Uri,
    @get:JvmName("extras") val params: Bundle,
    @get:JvmName("params") val paramSchemas: Map<String, ParamHandler>
) {
    /**
     * A Bundle compares by identity, so two routes holding separate Bundles with the same
     * entries are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteKey) return false

        if (uri != other.uri) return false
        if (params != other.params) return false
        if (paramSchemas != other.paramSchemas) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal routes hash alike.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + paramSchemas.hashCode()
        return result
    }

    /**
     * Every argument is required, unlike a data class copy.
     */
    fun copy(uri: Uri, params: Bundle, paramSchemas: Map<String, ParamHandler>): RouteKey =
        RouteKey(uri, params, paramSchemas)

    override fun toString(): String {
        return "Route(url=$uri, params=$params, paramSchemas=$paramSchemas)"
    }
}
