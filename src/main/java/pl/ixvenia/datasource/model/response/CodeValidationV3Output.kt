/*
 * Extends BaseOutput with a nullable owner id and campaign type.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.core.VoucherCampaignType
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * SerializedName keys pin JSON field names even if properties get renamed.
 */
data class CodeValidationV3Output(
    @SerializedName("ownerId")
    val ownerId: String?,
    @SerializedName("voucherCampaignType")
    val voucherCampaignType: VoucherCampaignType
) : BaseOutput()
