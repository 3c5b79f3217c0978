/*
 * Callback decorator that first logs each debug entry found under __debug__.messages in a
 * response's JSON, then hands the same response to the next callback.
 */
package app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DebugMessageLogger implements ApiRequest.Callback {
    final ApiRequest.Callback next;

    @Override
    public final void onCompleted(ApiResponse proxy) throws JSONException {
        JSONArray messages;
        JSONObject debug;
        JSONObject debugInfo;
        String message;
        String type;
        String link;
        Checks.checkParameterNotNull(proxy, "");
        JSONObject json = proxy.getJsonObject();
        // Each lookup tolerates absence: a null body, a missing __debug__ object or a missing
        // messages array leaves messages null and skips logging.
        if (json != null) {
            debug = json.optJSONObject("__debug__");
        }
        else {
            debug = null;
        }
        if (debug != null) {
            messages = debug.optJSONArray("messages");
        }
        else {
            messages = null;
        }
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                // An array entry that is not an object gives a null debugInfo, so message, type
                // and link all stay null and the entry is skipped.
                if ((debugInfo = messages.optJSONObject(i)) != null) {
                    message = debugInfo.optString("message");
                }
                else {
                    message = null;
                }
                if (debugInfo != null) {
                    type = debugInfo.optString("type");
                }
                else {
                    type = null;
                }
                if (debugInfo != null) {
                    link = debugInfo.optString("link");
                }
                else {
                    link = null;
                }
                // org.json's optString returns an empty string for a missing key, so an object
                // entry without these keys is still logged, with empty text.
                if (message != null && type != null) {
                    LogCategory level = LogCategory.GRAPH_API_DEBUG_INFO;
                    // Only the exact type "warning" selects the warning category; any other type,
                    // including an empty one, logs as info.
                    if (Checks.areEqual((Object) type, "warning")) {
                        level = LogCategory.GRAPH_API_DEBUG_WARNING;
                    }
                    // For example, message "Deprecated" with link "x" is logged as "Deprecated
                    // Link: x"; a null or empty link adds nothing.
                    if (!StringUtil.isNullOrEmpty(link)) {
                        message = message + " Link: " + link;
                    }
                    AppLogger.Companion.log(level, ApiRequest.TAG, message);
                }
            }
        }
        // The next callback runs after logging, and also when there was nothing to log; a null
        // next ends the chain here.
        ApiRequest.Callback callback = this.next;
        if (callback != null) {
            callback.onCompleted(proxy);
        }
    }

    DebugMessageLogger(ApiRequest.Callback callback) {
        this.next = callback;
    }
}
