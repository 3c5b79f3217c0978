// Stands in for ExoPlayer's ConditionVariable (com.google.android.exoplayer2.util.ConditionVariable) under the
// release's name o.ContextThemeWrapper, for o.AsyncCodecWrapper: extraCallback is close, onNavigationEvent block and
// extraCallbackWithResult open.
package o;

import com.google.android.exoplayer2.util.ConditionVariable;

public class ContextThemeWrapper extends ConditionVariable {

    public boolean extraCallback() {
        return close();
    }

    public void onNavigationEvent() throws InterruptedException {
        block();
    }

    public boolean extraCallbackWithResult() {
        return open();
    }
}
