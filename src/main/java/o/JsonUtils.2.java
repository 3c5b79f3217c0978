/*
 * Converts between JSON text and plain Java values using org.json. Serializing writes maps as
 * objects, collections as arrays and everything else as a scalar. Parsing turns JSONObject and
 * JSONArray trees into HashMap and ArrayList trees, with JSON null mapped to Java null. Both
 * directions recurse through nested values, and org.json failures reach callers as an IOException.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class JsonUtils {
   public static String toJson(Map<String, Object> map) throws IOException {
      return toJsonValue(map);
   }

   /**
    * Null, String, Number and Boolean are formatted directly without a stringer, so the String a"b
    * comes back quoted as "a\"b" and Integer 5 as 5; only other objects go through writeValue.
    */
   public static String toJsonValue(Object value) throws IOException {
      if(value == null) {
         return "null";
      } else if(value instanceof String) {
         return JSONObject.quote((String)value);
      } else if(value instanceof Number) {
         // numberToString rejects non-finite values such as NaN or infinity with a JSONException.
         try {
            String result = JSONObject.numberToString((Number)value);
            return result;
         } catch (JSONException e) {
            throw new IOException("Could not serialize number", e);
         }
      } else if(value instanceof Boolean) {
         return ((Boolean)value).booleanValue()?"true":"false";
      } else {
         try {
            JSONStringer stringer = new JSONStringer();
            writeValue(value, stringer);
            String result = stringer.toString();
            return result;
         } catch (JSONException e) {
            throw new IOException("Failed to serialize JSON", e);
         }
      }
   }

   /**
    * Map keys are cast to String, so a key of any other type fails with a ClassCastException.
    * Nested maps and collections open and close their own object or array on the same stringer,
    * which keeps the calls balanced.
    */
   private static void writeValue(Object value, JSONStringer stringer) throws IOException, JSONException {
      if(value instanceof Map) {
         stringer.object();
         Iterator entries = ((Map)value).entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            stringer.key((String)entry.getKey());
            writeValue(entry.getValue(), stringer);
         }

         stringer.endObject();
      } else if(value instanceof Collection) {
         Collection collection = (Collection)value;
         stringer.array();
         Iterator items = collection.iterator();

         while(items.hasNext()) {
            writeValue(items.next(), stringer);
         }

         stringer.endArray();
      } else {
         stringer.value(value);
      }

   }

   /**
    * Only text whose top-level value is an object is accepted; an array or a scalar raises a
    * JSONException, rethrown as an IOException.
    */
   public static Map<String, Object> fromJsonObject(String json) throws IOException {
      try {
         Map result = toMap(new JSONObject(json));
         return result;
      } catch (JSONException e) {
         throw new IOException(e);
      }
   }

   /**
    * Any top-level value is accepted. For example, [1,null,{"a":true}] yields a List of 1, null
    * and a Map holding a=true.
    */
   public static Object fromJson(String json) throws IOException {
      try {
         Object result = unwrap((new JSONTokener(json)).nextValue());
         return result;
      } catch (JSONException e) {
         throw new IOException(e);
      }
   }

   private static Map<String, Object> toMap(JSONObject object) throws JSONException {
      // This is a HashMap, so the key order of the source object is not kept.
      HashMap map = new HashMap(object.length());
      Iterator keys = object.keys();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         map.put(key, unwrap(object.get(key)));
      }

      return map;
   }

   private static List<Object> toList(JSONArray array) throws JSONException {
      ArrayList list = new ArrayList(array.length());

      for(int i = 0; i < array.length(); ++i) {
         list.add(unwrap(array.get(i)));
      }

      return list;
   }

   private static Object unwrap(Object value) throws JSONException {
      if(value instanceof JSONObject) {
         value = toMap((JSONObject)value);
      } else if(value instanceof JSONArray) {
         value = toList((JSONArray)value);
      } else if(value.equals(JSONObject.NULL)) {
         value = null;
      }

      return value;
   }
}
