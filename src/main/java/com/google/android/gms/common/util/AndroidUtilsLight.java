/*
 * Computes a SHA-1 hash of an installed package's signing certificate, getting the MessageDigest
 * through a reflective factory call whose class and method names come from char arrays. The names
 * are produced by a(), which runs a 16-round, two-char block transform keyed by four static chars
 * that the static initializer sets through extraCallback(). Each round and each cursor step calls
 * a helper method that is found reflectively once and then kept in ReflectionCache under an
 * integer key. The name of that method comes from b(). Checked exceptions from these reflective
 * paths reach callers unchanged through rethrow$.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;

import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public class AndroidUtilsLight {
    private static volatile int zza = -1;
    private static final byte[] $$a = {};
    private static final int $$b = 248;
    private static char ICustomTabsCallback;
    private static char extraCallback;
    private static char extraCallbackWithResult;
    private static char onActivityResized;

    @Deprecated
    public static byte[] getPackageCertificateHashBytes(@NonNull Context context, @NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, so the signatures array is filled. A missing
        // package surfaces as NameNotFoundException.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        Signature[] signatures = packageInfo.signatures;
        // Only a single-signer package yields a hash. No signatures or several signatures both
        // fall through to null.
        if (signatures != null && signatures.length == 1) {
            // A null digest means the lookup failed both attempts in zza, and the method then also
            // returns null.
            MessageDigest messageDigest = zza("SHA1");
            if (messageDigest != null) {
                return messageDigest.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    public static MessageDigest zza(@NonNull String algorithm) {
        try {
            // Up to two attempts. A null digest or a NoSuchAlgorithmException starts the next
            // attempt, and after both fail the method returns null.
            for (int attempt = 0; attempt < 2; attempt++) {
                try {
                    MessageDigest messageDigest;
                    try {
                        Object[] invokeArgs = {algorithm};
                        // Class and method names are decoded at runtime
                        char[] encodedClassName = {};
                        Object[] classNameResult = new Object[1];
                        // The second argument is the length of the resulting string, so only the
                        // first 27 chars of the output are kept.
                        a(encodedClassName, 27, classNameResult);
                        Class<?> cls = Class.forName((String) classNameResult[0]);
                        char[] encodedMethodName = {};
                        Object[] methodNameResult = new Object[1];
                        a(encodedMethodName, 11, methodNameResult);
                        // Invoked statically with the algorithm name as its only argument, and the
                        // result is cast to MessageDigest.
                        messageDigest = (MessageDigest) cls.getMethod((String) methodNameResult[0], String.class)
                                .invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the invoked method in
                        // InvocationTargetException. Rethrowing the cause lets a
                        // NoSuchAlgorithmException reach the retry catch below instead of escaping
                        // as a wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (messageDigest != null) {
                        return messageDigest;
                    }
                } catch (NoSuchAlgorithmException e) {
                    // try again
                }
            }
            return null;
        } catch (Throwable undeclared) {
            // Any other throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Transforms encoded two chars at a time, holding each pair in block and writing it to the
     * same positions of decoded, then stores the first length chars as a String in result[0]. It
     * reads index and index + 1 together, so the input needs an even length.
     */
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each round. After
                // round one it is 17721, and after round two it goes negative, since the int is
                // never reduced.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decodeBlock: {
                        // Sixteen rounds per block. Each round updates the right char from the
                        // left, then the left from the new right, each with its own key pair.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Mixes the left char with the running sum and a key term made from
                            // onActivityResized and a fixed constant. Java precedence makes this
                            // (left + sum) ^ ((left << 4) + key).
                            int mixedLeft = left + sum
                                    ^ (left << 4) + (char) (int) (onActivityResized ^ 0x4d2bcf6c531b66eaL);
                            int shiftedLeft = left >>> 5;
                            char firstKey = ICustomTabsCallback;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) firstKey;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                // The helper is looked up once and cached. Both half-rounds use
                                // the same cache key, so they share one Method.
                                Object roundMethod = ReflectionCache.cache.get(-295032159);
                                if (roundMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.resolveClass(22, '\ufbd6', 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    b(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    roundMethod = helperClass.getMethod((String) methodName[0],
                                            int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-295032159, roundMethod);
                                }
                                // The helper returns a boxed Character, which becomes the new
                                // right half.
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaving the labelled block sends any reflective failure to the
                                // shared unwrap-and-rethrow code after it.
                                break decodeBlock;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Mirrors the first half-round, but starts from the freshly updated
                            // right char and uses the extraCallback and extraCallbackWithResult
                            // keys.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (extraCallback ^ 0x4d2bcf6c531b66eaL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = extraCallbackWithResult;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = ReflectionCache.cache.get(-295032159);
                                if (roundMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.resolveClass(22, '\ufbd6', 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    b(zero, zeroCopy, (byte) zeroCopy, methodName);
                                    roundMethod = helperClass.getMethod((String) methodName[0],
                                            int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-295032159, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeBlock;
                            }
                            block[0] = newLeft;
                            // The sum must change only after both halves have used it, or the two
                            // half-rounds would work from different constants.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Reached once round hits 16, and the finished pair is copied to its
                        // output position.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // advances the cursor to the next block
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.cache.get(1779630149);
                            if (advanceMethod == null) {
                                Class helperClass = (Class) ReflectionCache.resolveClass(22, '\ufbd6', 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                // The third argument is one more than in the round lookup, so b
                                // gives a different method name for the cursor step.
                                b(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                                advanceMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1779630149, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // As in zza, the cause of a reflection wrapper is thrown in place of the
                    // wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static {
        // The keys must be set before a() first runs, and class initialization guarantees that.
        extraCallback();
    }

    static void extraCallback() {
        extraCallback = 55823;
        extraCallbackWithResult = 24716;
        onActivityResized = 'u';
        ICustomTabsCallback = 55394;
    }

    /**
     * Builds a byte string starting from value = seed*4 + 107, then adds successive bytes of $$a
     * starting at start*2 + 4. The output holds 1 - 3*count bytes.
     */
    private static void b(short start, int count, short seed, Object[] result) {
        int offset = start * 2 + 4;
        int value = seed * 4 + 107;
        int scaledCount = count * 3;
        byte[] data = $$a;
        // With count 0, as at every call here, out has one byte and last is 0. The loop then
        // stores value and returns before it reads data, so the empty $$a is never indexed.
        byte[] out = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int index;
        if (data == null) {
            int nextOffset = offset;
            nextOffset++;
            index = 0;
            value = offset + value;
            offset = nextOffset;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to a char between 0 and 255.
                result[0] = new String(out, 0);
                return;
            }
            byte step = data[offset];
            offset++;
            index = nextIndex;
            value = step + value;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow$(e) so the compiler
        // sees a throw.
        throw (T) thrown;
    }
}
