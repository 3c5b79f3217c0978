/*
 * Adapts a JSON-object callback to the plain request callback: on completion it passes the
 * response's JSON object, plus the response itself, to the wrapped callback.
 */
package app;

import org.json.JSONException;

final class CallbackForwarder implements ApiRequest.Callback {
    final ApiRequest.JsonObjectCallback callback;

    @Override
    public final void onCompleted(ApiResponse proxy) throws JSONException {
        Checks.checkParameterNotNull(proxy, "");
        ApiRequest.JsonObjectCallback callback2 = this.callback;
        // A null wrapped callback turns completion into a no-op.
        if (callback2 != null) {
            callback2.onCompleted(proxy.getJsonObject(), proxy);
        }
    }

    CallbackForwarder(ApiRequest.JsonObjectCallback callback2) {
        this.callback = callback2;
    }
}
