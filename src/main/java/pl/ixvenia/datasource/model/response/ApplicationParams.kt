/*
 * Holds boolean startup flags plus a token; omitted arguments default to false or empty.
 */
package pl.ixvenia.datasource.model.response

data class ApplicationParams(
    val skipPersonalization: Boolean = false,
    val skipPermissions: Boolean = false,
    val autoGuest: Boolean = false,
    val autoBankUser: Boolean = false,
    val token: String = "",
    val skipNotifications: Boolean = false
)
