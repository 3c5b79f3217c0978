/*
 * Wraps one CommonServiceOutput that Gson reads from the commonServiceOutput JSON key; the
 * annotation targets the backing field.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput

data class BankUserConfirmationOutput(@field:SerializedName("commonServiceOutput")
                                      val commonServiceOutput: CommonServiceOutput)
