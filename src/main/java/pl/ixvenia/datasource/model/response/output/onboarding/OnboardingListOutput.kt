/*
 * Gson reads the JSON array under key data into items, which stays null when absent.
 */
package pl.ixvenia.datasource.model.response.output.onboarding

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class OnboardingListOutput(
    @SerializedName("data") val items: List<OnBoardingDataItem>? = null
) : BaseOutput()
