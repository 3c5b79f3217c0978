// Stands in for Kotlin's ClassBasedDeclarationContainer (kotlin.jvm.internal) under the release's protected name
// o.getSlope: its getJClass is extraCallbackWithResult, as o.ConstantEasingMember calls it.
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public interface getSlope extends getDP, ClassBasedDeclarationContainer {
    Class<?> extraCallbackWithResult();

    @Override
    default Class<?> getJClass() {
        return extraCallbackWithResult();
    }
}
