@file:JvmName("HandlerFactory")

package o

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.JELLY_BEAN
import android.os.Build.VERSION_CODES.P
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Primary scheduler for accessing UI in this app, or null if it could not be created
 */
@JvmField
val flyers: HandlerDispatcher? = runCatching {
    // Reflection in createHandler may throw. Any failure leaves this null rather than failing
    // class initialisation.
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates [Handler] with specified [Looper] in an appropriate way.
 * [true] as [async] parameter will yield Handler with the asynchronous property where the platform allows it,
 * while [false] will always yield Handler with the synchronous property.
 *
 * If the version Android runtime is lower than API 16, asynchronous Handler is disallowed
 *
 * @param looper Looper to associate Handler with
 * @param async Whether Handler should be asynchronous
 */
@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
    return if (SDK_INT >= JELLY_BEAN && async) {
        if (SDK_INT >= P) {
            // Messages on an asynchronous Handler are not held back by sync barriers, such as
            // those posted during view traversal.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                // This is the hidden (Looper, Callback, boolean async) constructor. It is looked
                // up reflectively because it is not public API.
                Handler::class.java.getDeclaredConstructor(Looper::class.java,
                        Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (noSuchMethodException: NoSuchMethodException) {
                // The hidden async constructor is not available, fall back to a synchronous Handler
                return Handler(looper)
            }

            // A null callback plus async = true.
            constructor.newInstance(looper, null, true)
        }
    } else {
        Handler(looper)
    }
}
