/*
 * Computes SHA-256 digests and returns them Base64-encoded without line wraps (flag 2): one per
 * signature of a named installed package, or one over this app's package code file. The digest
 * object comes from a static method found by reflection. decodeString rebuilds that method's class
 * and method names from ENCODED_TABLE at run time. Invocation wrappers are stripped so the
 * underlying exception reaches the caller; getSignatureHashes passes other failures on unchecked
 * through rethrow, whereas getApkDigest prints them and returns null.
 */
package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

// Hashes of an installed package's signatures and of this app's APK
public class SignatureUtils {
    /**
     * Byte deltas read by decodeString; entries 10 and 12 also supply its arguments.
     */
    public static final byte[] ENCODED_TABLE = {121, -118, 88, -30, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -34, -27, -17, -3, 15, -9, -1, 30, -40, -1, -1, -17, -4, -1, -18, 40, -40, -8, -4, 16, -16, 8, -5};
    public static final int SEED;

    static {
        SEED = 5;
    }

    /**
     * Requests signatures with flag 64 (GET_SIGNATURES); an unknown package gives an empty list.
     * Each signature adds one entry in PackageInfo order, and a NoSuchAlgorithmException skips
     * that entry only.
     */
    public static List<String> getSignatureHashes(Context context, String packageName) {
        try {
            List<String> sigHashes = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = pm.getPackageInfo(packageName, 64);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return sigHashes;
            }

            for (Signature signature : packageInfo.signatures) {
                try {
                    MessageDigest messageDigest;
                    try {
                        Object[] args = {"SHA-256"};
                        byte classSeed = (byte) (-ENCODED_TABLE[10]);
                        byte classOffset = classSeed;
                        // One value serves as seed, offset and length factor at once.
                        Class<?> cls = Class.forName(decodeString(classSeed, classOffset, (byte) classOffset));
                        byte methodSeed = (byte) ENCODED_TABLE[12];
                        byte methodOffset = methodSeed;
                        Method method = cls.getMethod(decodeString(methodSeed, methodOffset, (byte) methodOffset), String.class);
                        messageDigest = (MessageDigest) method.invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                        // cause lets a NoSuchAlgorithmException reach the catch below.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    messageDigest.update(signature.toByteArray());
                    byte[] digest = messageDigest.digest();
                    sigHashes.add(Base64.encodeToString(digest, 2));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            return sigHashes;
        } catch (Throwable t) {
            // Any other throwable, checked ones included, leaves unchanged and undeclared.
            throw rethrow(t);
        }
    }

    public static String getApkHash(Context context) {
        return Base64.encodeToString(getApkDigest(context), 2);
    }

    /**
     * Hashes the file at getPackageCodePath.
     */
    private static byte[] getApkDigest(Context context) {
        String path = context.getPackageCodePath();
        try {
            return digest(new FileInputStream(path), "SHA-256");
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stream to its end in chunks of up to 2048 bytes, and DigestInputStream feeds every
     * byte read into the digest. The digest is taken only after the full read, and the source
     * stream is closed on both success and failure.
     */
    public static byte[] digest(InputStream inputStream, String algorithm) throws Throwable {
        MessageDigest digestAlgo;
        try {
            Object[] args = {algorithm};
            byte classSeed = (byte) (-ENCODED_TABLE[10]);
            byte classOffset = classSeed;
            Class<?> cls = Class.forName(decodeString(classSeed, classOffset, (byte) classOffset));
            byte methodSeed = (byte) ENCODED_TABLE[12];
            byte methodOffset = methodSeed;
            Method method = cls.getMethod(decodeString(methodSeed, methodOffset, (byte) methodOffset), String.class);
            digestAlgo = (MessageDigest) method.invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        }
        try {
            DigestInputStream in = new DigestInputStream(inputStream, digestAlgo);
            byte[] chunk = new byte[2048];
            while ( in.read(chunk) != -1) {
            }
            in.close();
            inputStream.close();
            return digestAlgo.digest();
        } catch (Throwable th) {
            inputStream.close();
            throw th;
        }
    }

    /**
     * Builds the string byte by byte. The first byte is seed * 3 + 103, and each later byte adds
     * -table[i] - 3 to the previous value, with i starting at 30 - offset * 26 and rising by one.
     * Only the low 8 bits are stored, and the length is lengthFactor * 16 + 11, for example 11 for
     * 0 and 27 for 1.
     */
    private static String decodeString(short seed, int offset, int lengthFactor) {
        byte[] table = ENCODED_TABLE;
        int value = (seed * 3) + 103;
        int tableIndex = 29 - (offset * 26);
        int length = (lengthFactor * 16) + 11;
        byte[] out = new byte[length];
        int pos = 0;
        if (table == null) {
            value = tableIndex + (-length) - 3;
        }
        while (true) {
            tableIndex++;
            out[pos] = (byte) value;
            pos++;
            if (pos == length) {
                // With a high byte of 0, this String constructor maps each byte to the character
                // with the same unsigned value, 0 to 255.
                return new String(out, 0);
            }
            value += (-table[tableIndex]) - 3;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged and no throws clause
        // is demanded; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
