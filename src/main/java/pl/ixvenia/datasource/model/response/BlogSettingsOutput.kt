/*
 * Gson-read blog settings with a nullable URL and an isNewLabel flag; the flag is a var, so it can
 * still be changed after parsing.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class BlogSettingsOutput(@SerializedName("blogUrl")
                              val blogUrl: String?,
                              @SerializedName("isNewLabel")
                              var isNewLabel: Boolean) : BaseOutput()
