/*
 * Reads typed values from a JSONObject and writes them into a JSONStringer. Each reader returns
 * null when the key is absent, but throws JSONException when the key is present and holds a value
 * that cannot be read as the expected type. Each writer writes nothing for a null value. Writers
 * emit the key first, so they must be called while a JSONStringer object is open. The last three
 * methods only forward to other methods in this class.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import androidx.annotation.VisibleForTesting;

/**
 * Json utils.
 */
public class JsonUtils {

    @VisibleForTesting
    JsonUtils() { }

    public static Integer getInteger(JSONObject in, String key) throws JSONException {
        // has() is true even for an explicit JSON null, so a key that holds null makes getInt
        // throw instead of returning null; the same holds for getLong and getBoolean.
        return in.has(key) ? in.getInt(key) : null;
    }

    public static Long getLong(JSONObject in, String key) throws JSONException {
        return in.has(key) ? in.getLong(key) : null;
    }

    public static Boolean getBoolean(JSONObject in, String key) throws JSONException {
        return in.has(key) ? in.getBoolean(key) : null;
    }

    public static Map<String, String> getStringMap(JSONObject in, String key)
        throws JSONException {
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object, so both cases return null.
        JSONObject obj = in.optJSONObject(key);
        if (obj == null) {
            return null;
        } else {
            Map<String, String> map = new HashMap<>(obj.length());
            for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
                String objKey = iter.next();
                map.put(objKey, obj.getString(objKey));
            }
            return map;
        }
    }

    public static <M extends JsonSerializable> List<M> getList(JSONObject in, String key,
                                                               ElementFactory<M> factory)
            throws JSONException {
        // A missing key or a value that is not an array returns null. Each element must be a JSON
        // object, or getJSONObject throws.
        JSONArray array = in.optJSONArray(key);
        if (array == null) {
            return null;
        } else {
            List<M> result = factory.newList(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject firstElement = array.getJSONObject(i);
                // A new element comes from the factory for each entry and fills itself from that
                // entry's object.
                M m = factory.newElement();
                m.readFromJson(firstElement);
                result.add(m);
            }
            return result;
        }
    }

    public static List<String> getStringList(JSONObject in, String key) throws JSONException {
        JSONArray array = in.optJSONArray(key);
        if (array == null) {
            return null;
        } else {
            List<String> result = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
            return result;
        }
    }

    public static void putIfNotNull(JSONStringer out, String key, Object value)
        throws JSONException {
        if (value != null) {
            // A null value writes neither the key nor the value, so the field is absent from the
            // output rather than written as JSON null.
            out.key(key).value(value);
        }
    }

    public static void putStringMap(JSONStringer out, String key,
        Map<String, String> value) throws JSONException {
        if (value != null) {
            out.key(key).object();
            for (Map.Entry<String, String> paramEntry : value.entrySet()) {
                out.key(paramEntry.getKey()).value(paramEntry.getValue());
            }
            out.endObject();
        }
    }

    public static void putList(JSONStringer out, String key, List<? extends JsonSerializable> list)
            throws JSONException {

        if (list != null) {
            out.key(key).array();
            for (JsonSerializable jsonSerializable : list) {
                // The object is opened before writeToJson and closed after it, so writeToJson must
                // write only key and value pairs and must not open or close the object itself.
                out.object();
                jsonSerializable.writeToJson(out);
                out.endObject();
            }
            out.endArray();
        }
    }

    public static void putStringList(JSONStringer out, String key, List<String> list)
            throws JSONException {
        if (list != null) {
            out.key(key).array();
            for (String item : list) {
                out.value(item);
            }
            out.endArray();
        }
    }

    /** getStringList under the name o.DeviceTicketInfo calls. */
    public static List<String> readStringList(JSONObject in, String key) throws JSONException {
        return getStringList(in, key);
    }

    /** putIfNotNull under the name o.LocalIdWrapper and o.DeviceTicketInfo call. */
    public static void writeValue(JSONStringer out, String key, Object value) throws JSONException {
        putIfNotNull(out, key, value);
    }

    /** putStringList under the name o.DeviceTicketInfo calls. */
    public static void writeStringList(JSONStringer out, String key, List<String> list) throws JSONException {
        putStringList(out, key, list);
    }

}
