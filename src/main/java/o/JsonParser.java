/*
 * Turns the second '.'-separated segment of a token into a Map. It URL-safe Base64 decodes that
 * segment, builds a String with a charset name produced by decode, and converts the JSON. toMap
 * and toList call each other to turn nested objects into Maps and arrays into Lists. Short tokens
 * and unknown charsets give an empty map, while JSON errors escape as zzpp. decode changes the
 * static DecodeState fields, so it runs under DecodeState.LOCK, and decodeKey is set by the static
 * initializer before any call.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzaf;
import com.google.android.gms.internal.firebase_auth_api.zzpp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonParser {
    private static int decodeKey;
    private static final Logger LOGGER;

    // Splits the token on '.' and parses its second part as Base64-encoded JSON.
    @NonNull
    public static Map parseToken(String token) {
        Preconditions.checkNotEmpty(token);
        List parts = zzaf.zzb('.').zzd(token);
        // A token with no '.' yields one part, so there is no second segment and an empty map is
        // returned instead of throwing.
        if (parts.size() < 2) {
            LOGGER.e("Invalid idToken", new Object[0]);
            return new HashMap();
        }
        try {
            // decode supplies the charset name for the String constructor; a name the platform
            // does not know raises UnsupportedEncodingException, handled below. A null result,
            // from empty text, becomes an empty map.
            Map returnValue = parseJsonObject(new String(Base64Utils.decodeUrlSafeNoPadding((String) parts.get(1)), decode(5 - View.MeasureSpec.getMode(0), true, new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 200 - (android.os.Process.myPid() >> 22)).intern()));
            return returnValue == null ? new HashMap() :
                returnValue;
        } catch (final UnsupportedEncodingException e) {
            LOGGER.e("Unable to decode token", e, new Object[0]);
        }
        return new HashMap();
    }

    @Nullable
    public static Map parseJsonObject(String jsonString) {
        try {
            Object obj = null;
            // The char comparison is only an emptiness check: null or empty text returns null
            // without parsing.
            if ((TextUtils.isEmpty(jsonString) ? 'W' : '?') != 'W') {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject != JSONObject.NULL) {
                    obj = 1;
                }
                if (obj != null) {
                    return toMap(jsonObject);
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            Log.d("JSONParser", "Failed to parse JSONObject into Map.");
            throw new zzpp(e);
        }
    }

    @VisibleForTesting
    static List toList(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        // For example, [1,[2],{"a":3}] becomes [1, [2], {a=3}]. Arrays recurse through toList,
        // objects go through toMap, and anything else, including JSONObject.NULL, is added as is.
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.get(i) instanceof JSONArray) {
                arrayList.add(toList((JSONArray) jsonArray.get(i)));
            } else {
                if ((jsonArray.get(i) instanceof JSONObject ? (char) 22 : 'h') != 'h') {
                    arrayList.add(toMap((JSONObject) jsonArray.get(i)));
                } else {
                    arrayList.add(jsonArray.get(i));
                }
            }
        }
        return arrayList;
    }

    @VisibleForTesting
    static Map toMap(JSONObject jsonObject) throws JSONException {
        ArrayMap arrayMap = new ArrayMap();
        Iterator keys = jsonObject.keys();
        while (true) {
            // The char values only mark whether keys remain; the loop ends by returning once the
            // iterator is exhausted.
            int nKeys = keys.hasNext() ? 8 : '-';
            if (nKeys != '-') {
                String nextKey = (String) keys.next();
                Object value = jsonObject.get(nextKey);
                if ((value instanceof JSONArray ? (char) '1' : 'R') != 'R') {
                    value = toList((JSONArray) value);
                } else {
                    if ((value instanceof JSONObject ? (char) 'T' : (char) '2') != '2') {
                        value = toMap((JSONObject) value);
                    }
                }
                arrayMap.put(nextKey, value);
            } else {
                return arrayMap;
            }
        }
    }

    // Shifts each char by offset minus the key, then optionally rotates and reverses the result.
    private static String decode(int shift, boolean reverse, char[] chars, int length, int offset) {
        synchronized (DecodeState.LOCK) {
            // Each output char is the input char plus offset minus decodeKey, wrapped to 16 bits
            // by the char cast; chars must hold at least length entries.
            char[] array = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];

                array[DecodeState.index] = (char) (DecodeState.current + offset);
                array[DecodeState.index] -= decodeKey;
                DecodeState.index++;
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. shift must
            // not exceed length or arraycopy throws.
            if (shift > 0) {
                DecodeState.shift = shift;
                char[] dest = new char[length];
                System.arraycopy(array, 0, dest, 0, length);
                System.arraycopy(dest, 0, array, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(dest, DecodeState.shift, array, 0, length - DecodeState.shift);
            }
            // Reversal runs after rotation, and the order matters: cdeab reversed is baedc.
            if (reverse) {
                char[] dest = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    dest[DecodeState.index] = array[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                array = dest;
            }
            return new String(array);
        }

    }

    static void initDecodeKey() {
        decodeKey = 132;
    }

    static {
        initDecodeKey();
        LOGGER = new Logger("JSONParser");
    }
}
