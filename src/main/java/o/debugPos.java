/*
 * Handler created with evaluateLayout.NONE whose extraCallback only rejects null arguments and
 * does nothing else.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class debugPos extends handlesTouchEvent {
    public debugPos() {
        super(evaluateLayout.NONE);
    }

    @Override // o.handlesTouchEvent
    public void extraCallback(evaluateLayout napEvent, String str) {
        Intrinsics.checkNotNullParameter(napEvent, "");
        Intrinsics.checkNotNullParameter(str, "");
    }
}
