/*
 * Passes a configuring function, which receives an isUseOnHide, to the object from
 * getDebugMode.ICustomTabsCallback.onMessageChannelReady() and returns the isUseOnHide it yields;
 * the call is declared to throw KoinAppAlreadyStartedException.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class MotionHelperInterface {
    public static final isUseOnHide start(MotionKeyPosition<? super isUseOnHide, Unit> motionKeyPosition) throws KoinAppAlreadyStartedException {
        Intrinsics.checkNotNullParameter(motionKeyPosition, "");
        return getDebugMode.ICustomTabsCallback.onMessageChannelReady().ICustomTabsCallback(motionKeyPosition);
    }
}
