// Stands in for Glide's request members under the release's names in o (o.ValueFragment): onMessageChannelReady
// is RequestManager.load, ICustomTabsCallback$Default is dontAnimate, ICustomTabsCallback(target) is into(target),
// applyDefaults the app's options (app.ImageRequests).
@file:JvmName("GlideRequestNames")

package o

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

fun RequestManager.onMessageChannelReady(model: Any?): RequestBuilder<Drawable> = load(model)

fun <T> RequestBuilder<T>.`ICustomTabsCallback$Default`(): RequestBuilder<T> = dontAnimate()

fun <T, Y : Target<T>> RequestBuilder<T>.ICustomTabsCallback(target: Y): Y = into(target)

fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> = app.ImageRequests.applyDefaults(this)
