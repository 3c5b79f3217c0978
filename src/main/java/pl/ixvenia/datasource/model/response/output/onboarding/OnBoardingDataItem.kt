/*
 * Describes one onboarding entry that Gson fills from the keys image, header, text and id, and
 * that, being Parcelable, can be put into a Bundle or Intent.
 */
package pl.ixvenia.datasource.model.response.output.onboarding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import o.createBarrier

/**
 * onboardingType has no SerializedName, so Gson matches it by its own name; every field defaults
 * to null.
 */
@Parcelize
data class OnBoardingDataItem(
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("id")
    val id: String? = null,
    val onboardingType: String? = null,
) : Parcelable, createBarrier
