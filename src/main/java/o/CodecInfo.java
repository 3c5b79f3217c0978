package o;

import androidx.annotation.Nullable;

public final class CodecInfo {
    public final String codecString;
    public final int level;
    public final int profile;

    /**
     * Returns null for any profile other than 4, 5, 7, 8 and 9.
     */
    @Nullable
    public static CodecInfo parse(BitReader bitReader) {
        // After the two one-byte version fields, the profile is the upper seven bits of the next byte.
        bitReader.skipBits(16);
        int profileData = bitReader.readUnsignedByte();
        int profile = profileData >> 1;
        // level: low bit of the profile byte followed by the top five bits of the next byte
        int level = (bitReader.readUnsignedByte() >> 3 & 31) | ((profileData & 1) << 5);
        String codecPrefix = profile != 4 ? profile != 5 ? profile != 7 ? profile != 8 ? profile != 9 ? null : "avc3" : "hev1" : "dvhe" : "dvhe" : "dvhe";
        if (codecPrefix == null) {
            return null;
        }
        // For example, a profile byte of 0x0A followed by 0x30 gives profile 5, level 6 and
        // "dvhe.05.06". Levels of 10 or more drop the leading zero.
        return new CodecInfo(profile, level, codecPrefix + ".0" + profile + (level >= 10 ? "." : ".0") + level);
    }

    private CodecInfo(int profile, int level, String codecString) {
        this.profile = profile;
        this.level = level;
        this.codecString = codecString;
    }
}
