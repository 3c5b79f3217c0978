/*
 * Adapts an Invokable to ProgressOverlay.ResultCallback and forwards each boolean result to it
 * unchanged.
 */
package o;

public final class ProgressOverlayResultCallback implements ProgressOverlay.ResultCallback {
    final Invokable position;

    ProgressOverlayResultCallback(Invokable position) {
        this.position = position;
    }

    @Override
    public void onResult(boolean result) {
        this.position.invoke(result);
    }
}
