// Stands in for Kotlin's Reflection.renderLambdaToString (kotlin.jvm.internal.Reflection) under the release's name
// o.LambdaRenderer (`render`), for o.SuspendLambdaBase's toString.
package o;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

final class LambdaRenderer {
    private LambdaRenderer() {
    }

    static String render(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
