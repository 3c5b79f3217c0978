// Thin class: RxJava 2's BackpressureHelper (io.reactivex.internal.util.BackpressureHelper) under the release's name
// o.addVariable (onMessageChannelReady is add), for o.FlowableOnBackpressureBuffer.
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class addVariable {

    private addVariable() {
    }

    public static long onMessageChannelReady(AtomicLong requested, long n) {
        return io.reactivex.internal.util.BackpressureHelper.add(requested, n);
    }
}
