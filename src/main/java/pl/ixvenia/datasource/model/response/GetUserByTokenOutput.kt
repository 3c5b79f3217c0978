/*
 * Gson response holding an optional bank user and a UserCommunication read from the cardKey field.
 * Its base output is built from a CommonServiceOutput carrying that communication.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput

data class GetUserByTokenOutput(
        @SerializedName("bankUser") val userData: MilleUser? = null,
        @SerializedName("cardKey") val mockUserCommunication: UserCommunication? = null
) : BaseOutput(
        CommonServiceOutput().also {
            /**
             * This runs during construction, so the base output gets whatever communication was
             * passed to this constructor, including null.
             */
            it.setUserCommunication(mockUserCommunication)
        }
)
