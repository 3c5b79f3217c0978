/*
 * Turns OpenGraphHint trees into org.json values. toJsonValue dispatches on the runtime type:
 * scalars pass through and null becomes JSONObject.NULL. Image hints go through the caller's
 * Converter, nested hints become objects and lists become arrays, with each path recursing back
 * into toJsonValue. Every method first asks CrashGuard whether JsonSerializer is marked as
 * crashing and returns null if so. Any throwable, including the IllegalArgumentException raised
 * for unsupported types, is handed to CrashGuard.handleThrowable and turned into a null result.
 */
package o;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSerializer {
    public interface Converter {
        JSONObject convert(PipImageHint imageHint);
    }

    public static JSONObject toJson(OpenGraphHint graphHint, Converter imageHint) throws JSONException {
        // Returns null straight away once CrashGuard reports this class as crashing, so no
        // conversion is attempted.
        if (CrashGuard.isCrashing(JsonSerializer.class)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            for (String str : graphHint.getKeys()) {
                jSONObject.put(str, toJsonValue(graphHint.getValue(str), imageHint));
            }
            return jSONObject;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, JsonSerializer.class);
            return null;
        }
    }

    /**
     * Same key-by-key walk as toJson, applied to a nested hint found while converting a value.
     */
    private static JSONObject windowToJson(OpenGraphNestedHint linkContent, Converter imageHint) throws JSONException {
        if (CrashGuard.isCrashing(JsonSerializer.class)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            for (String str : linkContent.getKeys()) {
                jSONObject.put(str, toJsonValue(linkContent.getValue(str), imageHint));
            }
            return jSONObject;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, JsonSerializer.class);
            return null;
        }
    }

    /**
     * Order is kept. Each element, including nested lists and hints, goes through toJsonValue, so
     * a null element becomes JSONObject.NULL.
     */
    private static JSONArray listToJsonArray(List<?> list, Converter imagePickGetImageCallback) throws JSONException {
        if (CrashGuard.isCrashing(JsonSerializer.class)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            for (Object jsonValue : list) {
                jSONArray.put(toJsonValue(jsonValue, imagePickGetImageCallback));
            }
            return jSONArray;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, JsonSerializer.class);
            return null;
        }
    }

    public static Object toJsonValue(@Nullable Object obj, Converter imagePickGetImageCallback) throws JSONException {
        if (CrashGuard.isCrashing(JsonSerializer.class)) {
            return null;
        }
        Object result;
        try {
            if (obj == null) {
                result = JSONObject.NULL;
            } else if ((obj instanceof String) || (obj instanceof Boolean) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Long)) {
                result = obj;
            } else if (obj instanceof PipImageHint) {
                // Without a Converter, an image hint yields null instead of a JSON value.
                return imagePickGetImageCallback != null ? imagePickGetImageCallback.convert((PipImageHint) obj) : null;
            } else {
                if (obj instanceof OpenGraphNestedHint) {
                    return windowToJson((OpenGraphNestedHint) obj, imagePickGetImageCallback);
                }
                if (obj instanceof List) {
                    return listToJsonArray((List) obj, imagePickGetImageCallback);
                }
                // Caught just below, so callers see null rather than this exception.
                throw new IllegalArgumentException("Invalid object found for JSON serialization: " + obj.toString());
            }
            return result;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, JsonSerializer.class);
            return null;
        }
    }

    private JsonSerializer() {
    }
}
