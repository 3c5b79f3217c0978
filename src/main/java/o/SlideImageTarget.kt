package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

/** The value slide's card picture, loaded by Glide. */
class SlideImageTarget(view: ImageView) : DrawableImageViewTarget(view)

/** The card picture of the value slide (o.ValueItemBinding). */
class ValueImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

/** The value slide's "next" button. */
class NextButtonView(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
