// Stands in for Kotlin's ClassBasedDeclarationContainer (kotlin.jvm.internal) under the release's protected name
// o.getSlope: its getJClass is extraCallbackWithResult, as o.ConstantEasingMember calls it.
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KDeclarationContainer;

public interface getSlope extends KDeclarationContainer, ClassBasedDeclarationContainer {
    Class<?> extraCallbackWithResult();

    @Override
    default Class<?> getJClass() {
        return extraCallbackWithResult();
    }
}
