/*
 * Wraps a WebSocket frame's request id and raw payload for the network inspector, and returns the
 * payload as text decoded with a charset whose name the private helper builds from a static
 * character table. Each accessor also steps the shared static counters asBinder and
 * onMessageChannelReady, which stay in 0..127 through % 128. Because opcode and mask choose their
 * results from the parity of those counters, what they return depends on earlier calls to any
 * instance.
 */
package com.facebook.stetho.inspector.network;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

import decoder.DecoderState;

public class SimpleBinaryInspectorWebSocketFrame implements NetworkEventReporter.InspectorWebSocketFrame {
    /**
     * Subtracted from every table character the helper reads.
     */
    private static int ICustomTabsCallback = 289;
    /**
     * asBinder and onMessageChannelReady are recomputed from each other on each accessor call, and
     * every new value is a sum % 128.
     */
    private static int asBinder = 1;
    private static int onMessageChannelReady;
    /**
     * Character table the helper indexes, so every input value plus or minus the offset must fall
     * inside it.
     */
    private static char[] onNavigationEvent = {};
    /**
     * Both flags start true and this class never assigns them, so the helper takes its byte
     * branch.
     */
    private static boolean extraCallbackWithResult = true;
    private static boolean extraCallback = true;
    private final byte[] mPayload;
    private final String mRequestId;

    public SimpleBinaryInspectorWebSocketFrame(String requestId, byte[] payload) {
        this.mRequestId = requestId;
        this.mPayload = payload;
    }

    @Override // com.facebook.stetho.inspector.network.NetworkEventReporter.InspectorWebSocketFrame
    public String requestId() {
        int i = onMessageChannelReady + 17;
        asBinder = i % 128;
        int parity = i % 2;
        String requestId = this.mRequestId;
        int next = asBinder + 63;
        onMessageChannelReady = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return requestId;
        }
        try {
            int length = ((Object[]) null).length;
            return requestId;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.facebook.stetho.inspector.network.NetworkEventReporter.InspectorWebSocketFrame
    public String payloadData() {
        String decoded;
        try {
            // Looking up a charset by name can throw UnsupportedEncodingException, which is
            // rethrown unchecked so that the interface method declares no checked exception.
            decoded = new String(this.mPayload,
                    onNavigationEvent(null, null, new byte[]{},
                    126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        int i = onMessageChannelReady + 17;
        asBinder = i % 128;
        int parity = i % 2;
        return decoded;
    }

    // Builds a string by reading the given indices backwards and mapping them through the character table.
    private static String onNavigationEvent(int[] ints, char[] chars, byte[] bytes, int offset) {
        String decoded;
        // DecoderState.length and DecoderState.index are shared static fields, so each decode
        // holds DecoderState.lock; without it, concurrent calls would overwrite each other's loop
        // position.
        synchronized (DecoderState.lock) {
            char[] table = SimpleBinaryInspectorWebSocketFrame.onNavigationEvent;
            int key = ICustomTabsCallback;
            if (extraCallback) {
                char[] result = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Output position i reads input position length - 1 - i, so with three inputs
                    // result[0] comes from bytes[2]; the byte is shifted up by the offset before
                    // it indexes the table.
                    result[DecoderState.index] = (char) (table[bytes[DecoderState.length
                            - 1 - DecoderState.index] + offset] - key);
                    DecoderState.index++;
                }
                return new String(result);
            }
            if (extraCallbackWithResult) {
                char[] result = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The char and int branches subtract the offset instead of adding it.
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

    @Override // com.facebook.stetho.inspector.network.NetworkEventReporter.InspectorWebSocketFrame
    public int opcode() {
        int i = asBinder + 15;
        onMessageChannelReady = i % 128;
        // Odd i yields 3 and even i yields 2; with asBinder at its start value 1, i is 16 and the
        // result is 2.
        return (i % 2 != 0 ? 0 : 1) != 1 ? 3 : 2;
    }

    @Override
    public boolean mask() {
        int i = onMessageChannelReady + 123;
        asBinder = i % 128;
        // The result is true only when i is even: with onMessageChannelReady at its start value 0,
        // i is 123, which is odd, so the result is false.
        return (i % 2 == 0 ? 68 : 95) == 68;
    }
}
