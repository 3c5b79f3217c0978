/*
 * Groups two custom event adapter references and a listener object, all assigned once in the
 * constructor and never reassigned. The first adapter is visible within the package, while the
 * second adapter and the listener stay private.
 */
package o;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class CustomEventHolder implements R$id {
    final CustomEventAdapter adapter;
    private final CustomEventAdapter customEventAdapter;
    private final PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 listener;

    public CustomEventHolder(CustomEventAdapter adapter, CustomEventAdapter customEventAdapter, PipHintTrackerKt$trackPipAnimationHintView$flow$1$$ExternalSyntheticLambda0 listener) {
        this.adapter = adapter;
        this.customEventAdapter = customEventAdapter;
        this.listener = listener;
    }
}
