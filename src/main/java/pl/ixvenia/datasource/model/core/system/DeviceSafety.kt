/*
 * Carries the device check result as a single root flag.
 */
package pl.ixvenia.datasource.model.core.system

data class DeviceSafety(
    val isRooted: Boolean
)
