/*
 * Kotlin object that forwards gradient background requests to GradientDrawableFactory.INSTANCE,
 * supplying defaults of shape 0, no rounding and no rounded top corners.
 */
package o

import android.content.Context
import android.graphics.drawable.GradientDrawable
import pl.ixvenia.datasource.model.response.Gradient

/** The slides' backgrounds in the card's colours (o.GradientDrawableFactory). */
object SlideBackgrounds {
    fun createGradientDrawable(context: Context, gradient: Gradient, shape: Int = 0, rounded: Boolean = false,
                               roundTopCorners: Boolean = false): GradientDrawable =
        GradientDrawableFactory.INSTANCE.createGradientDrawable(context, gradient, shape, rounded, roundTopCorners)

    /**
     * Exposes only the shape choice and leaves rounding and top corners off.
     * createOverlayBackground, by contrast, requires every option.
     */
    fun createBackground(context: Context, gradient: Gradient, shape: Int = 0) =
        createGradientDrawable(context, gradient, shape)

    fun createOverlayBackground(context: Context, gradient: Gradient, shape: Int, rounded: Boolean, roundTopCorners: Boolean) =
        createGradientDrawable(context, gradient, shape, rounded, roundTopCorners)
}
