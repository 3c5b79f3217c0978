/*
 * Immutable snapshot of an identity check: the captured card front, back and selfie images plus
 * the verification response, each null until set.
 */
package o

import android.graphics.Bitmap
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class IdVerificationViewState(
    val cardFrontImage: Bitmap? = null,
    val cardBackImage: Bitmap? = null,
    val selfieImage: Bitmap? = null,
    val verificationResult: ResponseWrapper<BaseOutput>? = null
)
