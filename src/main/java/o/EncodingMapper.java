package o;

public final class EncodingMapper {
    // Maps a format type and bit depth to an encoding constant; 0 when unsupported.
    public static int getEncoding(int formatType, int bitsPerSample) {
        if (formatType == 1 || formatType == 65534) {
            return PcmEncodings.forBitDepth(bitsPerSample);
        }
        if (formatType != 3) {
            return 0;
        }
        // Type 3 maps only at 32 bits, giving 4. Other depths give 0.
        return bitsPerSample != 32 ? 0 : 4;
    }
}
