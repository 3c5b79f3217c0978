/*
 * Converts bytes to Base64 text and back. encode turns each three input bytes into four alphabet
 * symbols, padding a short tail with '=', using a caller-chosen alphabet that defaults to the
 * standard one. decode accepts both the standard and URL-safe symbols, skips whitespace and
 * returns null on any other unexpected character or impossible length.
 */
package o;

import java.util.Arrays;

public final class KeyAttributes$Loader {
    private static final byte[] standardBytes;
    private static final byte[] urlSafeBytes;

    static {
        ByteSequence.Factory source = ByteSequence.FACTORY;
        standardBytes = source.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes();
        urlSafeBytes = source.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").bytes();
    }

    public static final byte[] decode(String str) {
        Checks.checkParameter(str, "");
        // Trailing padding and whitespace are not decoded.
        int length;
        for (length = str.length(); length > 0; length--) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Upper bound on the output, since each kept character carries 6 bits, with long math
        // against overflow; for "TWE=" the trimmed length 3 gives capacity 3*6/8 = 2.
        int capacity = (int) (length * 6L / 8L);
        byte[] out = new byte[capacity];
        int outIndex = 0;
        int bits = 0;
        int count = 0;
        for (int index = 0; index < length; index++) {
            int value = str.charAt(index);
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97-71=26) and '0'-'9' to 52-61 (48+4=52);
            // '+' or '-' give 62 and '/' or '_' give 63, so both alphabets decode alike.
            if (65 <= value && value <= 90) {
                value -= 65;
            } else if (97 <= value && value <= 122) {
                value -= 71;
            } else if (48 <= value && value <= 57) {
                value += 4;
            } else if (value != 43 && value != 45) {
                if (value == 47 || value == 95) {
                    value = 63;
                } else if (value != 10 && value != 13 && value != 32 && value != 9) {
                    // Any other character, including an '=' outside the trailing run, fails the
                    // whole decode.
                    return null;
                } else {
                    // Whitespace inside the input is skipped.
                    continue;
                }
            } else {
                value = 62;
            }
            // bits gains 6 bits per symbol; after every fourth symbol its low 24 bits form three
            // bytes, and higher bits shifted past them are never read.
            bits = bits << 6;
            count++;
            bits = bits | value;
            if (count % 4 == 0) {
                int next1 = outIndex + 1;
                out[outIndex] = (byte) (bits >> 16);
                int next2 = next1 + 1;
                out[next1] = (byte) (bits >> 8);
                outIndex = next2 + 1;
                out[next2] = (byte) bits;
            }
        }
        // One leftover symbol holds 6 bits, less than a byte, so the input is rejected.
        int remainder = count % 4;
        if (remainder == 1) {
            return null;
        }
        // Two leftover symbols hold 12 bits, giving one byte; three hold 18, shifted to 24 for two
        // bytes: "TWE" (19, 22, 4) gives bits 79236, shifted 5071104, bytes 77 and 97.
        if (remainder == 2) {
            out[outIndex] = (byte) ((bits << 12) >> 16);
            outIndex++;
        } else if (remainder == 3) {
            int shifted = bits << 6;
            int next1 = outIndex + 1;
            out[outIndex] = (byte) (shifted >> 16);
            outIndex = next1 + 1;
            out[next1] = (byte) (shifted >> 8);
        }
        // Capacity also counted skipped whitespace, so when fewer bytes were written the array is
        // trimmed to them.
        if (outIndex == capacity) {
            return out;
        }
        byte[] copyOf = Arrays.copyOf(out, outIndex);
        Checks.checkValue(copyOf, "");
        return copyOf;
    }

    public static String encodeWithDefault$default(byte[] data, byte[] alphabet, int mask, Object unused) {
        // Bit 1 of mask means the caller omitted the alphabet, so the standard one is used; the
        // last argument is ignored.
        if ((mask & 1) != 0) {
            alphabet = standardBytes;
        }
        return encode(data, alphabet);
    }

    public static final String encode(byte[] data, byte[] alphabet) {
        Checks.checkParameter(data, "");
        Checks.checkParameter(alphabet, "");
        // Each started group of three bytes yields four characters: 4 bytes give ((4+2)/3)*4 = 8.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        int fullLength = data.length - (data.length % 3);
        int inIndex = 0;
        int outIndex = 0;
        while (inIndex < fullLength) {
            int next1 = inIndex + 1;
            byte first = data[inIndex];
            int next2 = next1 + 1;
            byte second = data[next1];
            byte third = data[next2];
            int out1 = outIndex + 1;
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            int out3 = out2 + 1;
            out[out2] = alphabet[((second & 15) << 2) | ((third & 255) >> 6)];
            outIndex = out3 + 1;
            out[out3] = alphabet[third & 63];
            inIndex = next2 + 1;
        }
        int remainder = data.length - fullLength;
        if (remainder == 1) {
            byte first = data[inIndex];
            int out1 = outIndex + 1;
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[(first & 3) << 4];
            byte pad = (byte) 61;
            out[out2] = pad;
            out[out2 + 1] = pad;
        } else if (remainder == 2) {
            byte first = data[inIndex];
            byte second = data[inIndex + 1];
            int out1 = outIndex + 1;
            out[outIndex] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[out2] = alphabet[(second & 15) << 2];
            out[out2 + 1] = (byte) 61;
        }
        return StringBytes.asString(out);
    }
}
