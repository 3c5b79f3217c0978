/*
 * Zero-argument function that, when invoked, resolves a GeofenceBroadcaster from the owner's
 * dependency scope. It forwards the qualifier and parameter supplier captured at construction;
 * GeofenceBroadcastSender passes null for both.
 */
package o;

public final class GeofenceBroadcastSenderInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final onFinishedMotionScene capturedOwner;
    final org.koin.core.qualifier.Qualifier capturedQualifier;
    final kotlin.jvm.functions.Function0 capturedParameters;

    @Override
    public final Object invoke() {
        onFinishedMotionScene componentOwner;
        componentOwner = this.capturedOwner;
        // Resolves the dependency from the owner's own scope, or from the root scope otherwise
        return (componentOwner instanceof MotionHelper ? ((MotionHelper) componentOwner).extraCallback() : componentOwner.ICustomTabsCallback().onMessageChannelReady().extraCallback())
                .onMessageChannelReady(approxLength.onNavigationEvent(GeofenceBroadcaster.class), capturedQualifier, capturedParameters);
    }

    /**
     * Only stores its arguments; the lookup waits until invoke() is called.
     */
    public GeofenceBroadcastSenderInitializer(onFinishedMotionScene componentOwner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // The 0 matches the zero-argument invoke().
        super(0);
        this.capturedOwner = componentOwner;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }
}
