package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity

/**
 * Reflective constructor; a failure inside the reflective call is rethrown as its cause when it has one.
 */
internal object ReflectiveConstructorCallback : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // This lookup sits outside the try, so its failure is not unwrapped.
        val app = p1.get<GoodieApp>()
        return try {
            (StringDecoder.decode(
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                77 - Color.alpha(0),
                TextUtils.indexOf("", '0') + 21,
            ) as Class<*>).getDeclaredConstructor(GoodieApp::class.java).newInstance(app)
        } catch (e: Throwable) {
            // Unwraps reflection wrappers such as InvocationTargetException so callers see the
            // constructor's own exception.
            throw e.cause ?: e
        }
    }
}
