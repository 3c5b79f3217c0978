/*
 * Adapts a one-argument function to HintOverlayView.ResultListener, passing the boolean result as
 * a Boolean.
 */
package o;

public final class PositionResultListener implements HintOverlayView.ResultListener {
    final SingleArgFunction position;

    PositionResultListener(SingleArgFunction callback) {
        this.position = callback;
    }

    @Override
    public void onResult(boolean z) {
        this.position.invoke(Boolean.valueOf(z));
    }
}
