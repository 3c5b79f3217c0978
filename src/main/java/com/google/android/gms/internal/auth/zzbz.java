/*
 * Base JSON response whose toByteArray encodes its toString text with a charset whose name the
 * private helper builds from a static character table. If that charset is unsupported, the error
 * is logged under the tag AUTH and null is returned. Each call also steps the static counters
 * asBinder and onMessageChannelReady, which stay in 0..127.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.io.UnsupportedEncodingException;

import decoder.DecoderState;

public abstract class zzbz extends FastSafeParcelableJsonResponse {
    private static int asBinder = 1;
    /**
     * Subtracted from every table character the helper reads.
     */
    private static int extraCallback = 128;
    private static int onMessageChannelReady;
    private static char[] extraCallbackWithResult = {};
    /**
     * Both flags start true and this class never assigns them, so the helper takes its byte
     * branch.
     */
    private static boolean ICustomTabsCallback = true;
    private static boolean onNavigationEvent = true;

    @Override
    @Nullable
    public final byte[] toByteArray() {
        int i = onMessageChannelReady + 97;
        asBinder = i % 128;
        int parity = i % 2;
        byte[] bytes;
        try {
            bytes = toString()
                    .getBytes(extraCallbackWithResult(null, null, new byte[]{},
                    View.combineMeasuredStates(0, 0) + 127).intern());
        } catch (UnsupportedEncodingException e) {
            Log.e("AUTH", "Error serializing object.", e);
            // Null signals the failure, so callers must handle a missing byte array.
            return null;
        }
        int next = onMessageChannelReady + 5;
        asBinder = next % 128;
        if ((next % 2 == 0 ? 57 : 86) != 86) {
            try {
                ((zzbz) null).super$hashCode();
                return bytes;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bytes;
    }

    // Builds a string by reading the given indices backwards and mapping them through the character table.
    private static String extraCallbackWithResult(int[] ints, char[] chars, byte[] bytes, int offset) {
        String decoded;
        // Holds DecoderState.lock because length and index are shared statics that concurrent
        // decodes would otherwise overwrite.
        synchronized (DecoderState.lock) {
            char[] table = zzbz.extraCallbackWithResult;
            int key = zzbz.extraCallback;
            if (onNavigationEvent) {
                char[] result = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    result[DecoderState.index] = (char) (table[bytes[DecoderState.length
                            - 1 - DecoderState.index] + offset] - key);
                    DecoderState.index++;
                }
                return new String(result);
            }
            if (ICustomTabsCallback) {
                char[] result = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The char and int branches subtract the offset rather than add it.
                    result[DecoderState.index] = (char) (table[chars[DecoderState.length
                            - 1 - DecoderState.index] - offset] - key);
                    DecoderState.index++;
                }
                return new String(result);
            }
            char[] result = new char[DecoderState.length = ints.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                result[DecoderState.index] = (char) (table[ints[DecoderState.length
                        - 1 - DecoderState.index] - offset] - key);
                DecoderState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override a subclass defines.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
