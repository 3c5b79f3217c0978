/*
 * Holds a nullable image path and description as a BaseOutput response payload.
 */
package pl.ixvenia.datasource.model.response.output

data class RegistrationAssetsOutput(
    val imagePath: String?,
    val description: String?
) : BaseOutput()
