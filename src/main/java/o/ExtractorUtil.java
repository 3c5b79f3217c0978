/*
 * Helpers for parsing a container read through a setHandleNativeActionModesEnabled input. One
 * turns a failed check into a ParserException and one loops until a byte count is reached. The
 * try-variants convert an EOFException thrown by the input into a false result.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.dataflow.qual.Pure;

public final class ExtractorUtil {

    @Pure
    public static void checkParse(boolean value, @Nullable String message) throws ParserException {
        // A false check throws a malformed-container ParserException that carries message, which
        // may be null, and no cause.
        if (!value) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }
    /**
     * Peeks until length bytes arrive or the input reports -1. Returns the count actually peeked,
     * which is below length only at end of input. A length of 0 returns 0 without peeking.
     */
    public static int readFully(setHandleNativeActionModesEnabled input, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int count = length - total;
            // Each call may return fewer bytes than asked for, so the loop requests only the
            // remainder and writes it at offset + total.
            int read = input.extraCallback(buffer, offset + total, count);
            if (read == -1) {
                break;
            }
            total += read;
        }
        return total;
    }
    public static boolean tryReadFully(setHandleNativeActionModesEnabled input, byte[] target, int offset, int length) throws IOException {
        try {
            input.onMessageChannelReady(target, offset, length);
            return true;
        } catch (EOFException e) {
             return false;
        }
    }
    public static boolean trySkipFully(setHandleNativeActionModesEnabled input, int length) throws IOException {
        try {
            input.extraCallbackWithResult(length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
    public static boolean tryPeekFully(setHandleNativeActionModesEnabled input, byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        try {
            // When allowEndOfInput is false, an EOFException is rethrown, so a false result then
            // comes only from the input's own return value.
            return input.onNavigationEvent(target, offset, length, allowEndOfInput);
        } catch (EOFException exception) {
            if (allowEndOfInput) {
                return false;
            }
            throw exception;
        }
    }
}
