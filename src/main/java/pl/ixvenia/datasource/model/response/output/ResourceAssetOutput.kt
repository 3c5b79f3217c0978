/*
 * Wraps one nullable string value as a BaseOutput response payload.
 */
package pl.ixvenia.datasource.model.response.output

data class ResourceAssetOutput(
    val value: String?
) : BaseOutput()
