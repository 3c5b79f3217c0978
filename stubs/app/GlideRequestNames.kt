// Stands in for Glide's request members under the release's names in app: loadModel is load,
// intoImageView is into(ImageView).
package app

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.ViewTarget

fun RequestManager.loadModel(model: Any?): RequestBuilder<Drawable> = load(model)

fun <T> RequestBuilder<T>.loadModel(model: Any?): RequestBuilder<T> = load(model)

fun <T> RequestBuilder<T>.intoImageView(view: ImageView): ViewTarget<ImageView, T> = into(view)
