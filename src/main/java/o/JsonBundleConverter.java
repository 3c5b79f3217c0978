/*
 * Converts a JSONObject into an Android Bundle key by key. Nested objects become nested Bundles
 * through recursion, JSON nulls are dropped, and every other value is written by the ValueWriter
 * registered in CONVERTERS for its exact runtime class. A value whose class has no entry raises
 * IllegalArgumentException. JSON arrays are accepted only when every element is a string, and they
 * are stored as string ArrayLists.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundleConverter
{
    public static final JsonBundleConverter INSTANCE;
    /**
     * Keyed by exact class, not by assignability; JSONObject values never reach this map because
     * toBundle handles them first.
     */
    private static final Map<Class<?>, ValueWriter> CONVERTERS;
    
    static {
        INSTANCE = new JsonBundleConverter();
        CONVERTERS = new HashMap<Class<?>, ValueWriter>();
        // Each writer rejects null arguments and then casts to the class it is registered under;
        // the cast holds because the lookup matched that exact class.
        JsonBundleConverter.CONVERTERS.put(Boolean.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                bundle.putBoolean(s, (Boolean)o);
            }
        });
        JsonBundleConverter.CONVERTERS.put(Integer.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                bundle.putInt(s, (Integer)o);
            }
        });
        JsonBundleConverter.CONVERTERS.put(Long.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                bundle.putLong(s, (Long)o);
            }
        });
        JsonBundleConverter.CONVERTERS.put(Double.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                bundle.putDouble(s, (Double)o);
            }
        });
        JsonBundleConverter.CONVERTERS.put(String.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                bundle.putString(s, (String)o);
            }
        });
        // A String[] is registered only to be rejected, so it fails with this message instead of
        // the generic unsupported-type one.
        JsonBundleConverter.CONVERTERS.put(String[].class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        JsonBundleConverter.CONVERTERS.put(JSONArray.class, new ValueWriter() {
            @Override
            public void putValue(final Bundle bundle, final String s, final Object o) throws JSONException {
                NullChecks.checkParameter(bundle, "");
                NullChecks.checkParameter(s, "");
                NullChecks.checkParameter(o, "");
                final JSONArray jsonArray = (JSONArray)o;
                final ArrayList list = new ArrayList();
                // An empty array still stores an empty string list under the key, so the key is
                // present rather than absent.
                if (jsonArray.length() == 0) {
                    bundle.putStringArrayList(s, (ArrayList)list);
                    return;
                }
                final int length = jsonArray.length();
                // E.g. ["a","b"] becomes a list [a, b], while ["a", 1] fails on the second element
                // with a message naming its class.
                for (int i = 0; i < length; i++) {
                    final Object value = jsonArray.get(i);
                    if (!(value instanceof String)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unexpected type in an array: ");
                        sb.append(value.getClass());
                        throw new IllegalArgumentException(sb.toString());
                    }
                    list.add(value);
                }
                bundle.putStringArrayList(s, (ArrayList)list);
            }
        });
    }
    
    private JsonBundleConverter() {
    }
    
    /**
     * Keys are visited in the JSONObject iterator's order and nested objects add one recursion
     * level each. On JSONException or IllegalArgumentException no Bundle is returned.
     */
    public static final Bundle toBundle(final JSONObject jsonObject) throws JSONException {
        NullChecks.checkParameter(jsonObject, "");
        final Bundle bundle = new Bundle();
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String next = keys.next();
            final Object value = jsonObject.get(next);
            // Keys holding JSON null are skipped, so they are missing from the Bundle rather than
            // stored as null.
            if (value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof JSONObject) {
                // E.g. {"a":{"b":1}} gives a Bundle whose "a" entry is a Bundle holding the int b
                // = 1.
                bundle.putBundle(next, toBundle((JSONObject)value));
            }
            else {
                // Looked up by getClass, so only exactly matching classes find a writer.
                final ValueWriter valueWriter = JsonBundleConverter.CONVERTERS.get(value.getClass());
                if (valueWriter == null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Unsupported type: ");
                    sb.append(value.getClass());
                    throw new IllegalArgumentException(sb.toString());
                }
                NullChecks.checkValue(next, "");
                NullChecks.checkValue(value, "");
                valueWriter.putValue(bundle, next, value);
            }
        }
        return bundle;
    }
    
    /**
     * A writer stores one already-checked, non-null value under its key, converting it to the
     * matching Bundle type.
     */
    public interface ValueWriter
    {
        void putValue(final Bundle p0, final String p1, final Object p2) throws JSONException;
    }
}
