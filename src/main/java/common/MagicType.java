/*
 * Identifies an image file's format from its leading bytes. detect tries each known signature in a
 * fixed order and returns the first match, or null. startsWith compares the bytes at a given
 * offset as unsigned values against one signature.
 */
package common;

/** An image file's kind, told by the signature in its first twelve bytes. */
public enum MagicType {
    JPEG_RAW, JPEG_EXIF, JPEG_JFIF, JPEG_UNKNOWN, PNG, WEBP, HEIC, GIF87a, GIF89a, XML, BMP;

    /** The kind whose signature the bytes start with; null if none. */
    public static MagicType detect(byte[] head) {
        if (startsWith(head, 0, 0xFF, 0xD8, 0xFF)) {
            // The three leading bytes are the same for every JPEG kind; the fourth byte picks the
            // constant, and any other value gives JPEG_UNKNOWN.
            switch (head[3] & 0xFF) {
                case 0xDB:
                    return JPEG_RAW;
                case 0xE1:
                    return JPEG_EXIF;
                case 0xE0:
                    return JPEG_JFIF;
                default:
                    return JPEG_UNKNOWN;
            }
        }
        if (startsWith(head, 0, 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A)) {
            return PNG;
        }
        // Both parts must match, at offset 0 and at offset 8, so a WEBP head needs at least 12
        // bytes.
        if (startsWith(head, 0, 'R', 'I', 'F', 'F') && startsWith(head, 8, 'W', 'E', 'B', 'P')) {
            return WEBP;
        }
        // A marker at offset 4, plus one of three codes at offset 8.
        if (startsWith(head, 4, 'f', 't', 'y', 'p') && (startsWith(head, 8, 'h', 'e', 'i', 'c')
                || startsWith(head, 8, 'h', 'e', 'i', 'x') || startsWith(head, 8, 'm', 'i', 'f', '1'))) {
            return HEIC;
        }
        if (startsWith(head, 0, 'G', 'I', 'F', '8', '7', 'a')) {
            return GIF87a;
        }
        if (startsWith(head, 0, 'G', 'I', 'F', '8', '9', 'a')) {
            return GIF89a;
        }
        // Text XML, or the binary XML that aapt compiles a drawable resource into.
        if (startsWith(head, 0, '<') || startsWith(head, 0, 0x03, 0x00, 0x08, 0x00)) {
            return XML;
        }
        if (startsWith(head, 0, 'B', 'M')) {
            return BMP;
        }
        return null;
    }

    private static boolean startsWith(byte[] head, int offset, int... signature) {
        // A head too short for the signature fails instead of overrunning, e.g. offset 8 with 4
        // signature bytes needs 12 bytes.
        if (head.length < offset + signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            // Masking turns the signed byte into 0..255; without it a byte of -1 would never equal
            // 0xFF.
            if ((head[offset + i] & 0xFF) != signature[i]) {
                return false;
            }
        }
        return true;
    }
}
