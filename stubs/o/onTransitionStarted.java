// Stands in for Koin's context type (org.koin.core.context.KoinContext) under the release's protected name
// o.onTransitionStarted: the default context that o.LogHelper (Koin's platform tools) hands out.
package o;

import kotlin.Unit;

public interface onTransitionStarted extends org.koin.core.context.KoinContext {
    /** startKoin(appDeclaration): the declaration runs on the application being started (an o.isUseOnHide). */
    default isUseOnHide ICustomTabsCallback(MotionKeyPosition<? super isUseOnHide, Unit> appDeclaration) {
        return new isUseOnHide(startKoin(application -> {
            appDeclaration.invoke(new isUseOnHide(application));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
