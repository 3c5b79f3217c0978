package pl.ixvenia.datasource.model.response.output.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.createBarrier
import o.hasFocus

/**
 * All fields default to null, so an empty item is valid. onboardingType alone has no annotation,
 * and imageUrl is tagged "image" rather than its own name.
 */
@Parcelize
data class OnBoardingDataItem(
    @hasFocus(ICustomTabsCallback = "image")
    val imageUrl: String? = null,
    @hasFocus(ICustomTabsCallback = "header")
    val header: String? = null,
    @hasFocus(ICustomTabsCallback = "text")
    val text: String? = null,
    @hasFocus(ICustomTabsCallback = "id")
    val id: String? = null,
    val onboardingType: String? = null,
) : Parcelable, createBarrier
