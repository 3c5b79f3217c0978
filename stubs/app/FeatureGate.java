// Thin class: the Facebook SDK's FeatureManager (com.facebook.internal, served in facebook-core) under the release's name app.FeatureGate: its Callback only.
package app;

public final class FeatureGate {
    private FeatureGate() {
    }

    /** The served FeatureManager.Callback (onCompleted(enabled)). */
    public interface Callback extends com.facebook.internal.FeatureManager.Callback {
    }
}
