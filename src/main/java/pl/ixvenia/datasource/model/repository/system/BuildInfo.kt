/*
 * Holds a build's version code and version name, both as strings.
 */
package pl.ixvenia.datasource.model.repository.system

data class BuildInfo(
    val versionCode: String,
    val versionName: String
)
