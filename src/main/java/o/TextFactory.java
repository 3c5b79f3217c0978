/*
 * Supplies the client and player delegate for a player API client factory. createClient wraps the
 * context, its package name and ClientInfo built from the context into a PlayerClientImpl.
 * createPlayer hands the client's service to w.extraCallbackWithResult, which may throw w.a.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.internal.w;

public final class TextFactory extends ClientFactory {
    @Override
    public final PlayerDelegate createPlayer(Activity activity, PlayerClient client, boolean enabled) throws w.a {
        return w.extraCallbackWithResult(activity, client.getService(), enabled);
    }

    @Override
    public final PlayerClient createClient(Context context, String str, PlayerClientCallbacks.ConnectionListener connectionListener, PlayerClientCallbacks.FailureListener failureListener) {
        return new PlayerClientImpl(context, str, context.getPackageName(), ClientInfo.fromContext(context), connectionListener, failureListener);
    }
}
