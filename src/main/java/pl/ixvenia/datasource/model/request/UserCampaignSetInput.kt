package pl.ixvenia.datasource.model.request

/**
 * All four fields are non-null; unlike the sibling inputs, none carries SerializedName.
 */
data class UserCampaignSetInput(
    val mediaSource: String,
    val campaign: String,
    val adset: String,
    val ad: String
)
