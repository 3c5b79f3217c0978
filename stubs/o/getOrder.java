// Stands in for ExoPlayer's spherical-video OrientationListener (package-private in the served ExoPlayer) under the
// release's name o.getOrder: only its Listener, as o.requiresActionButton (ExoPlayer's TouchTracker) implements
// it; onMessageChannelReady is onOrientationChange(device orientation matrix, device roll).
package o;

public final class getOrder {
    private getOrder() {
    }

    public interface ICustomTabsCallback {
        void onMessageChannelReady(float[] matrix, float roll);
    }
}
