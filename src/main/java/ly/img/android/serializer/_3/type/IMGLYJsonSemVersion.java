package ly.img.android.serializer._3.type;

import o.DefaultConstructorMarker;
import o.Intrinsics;
import o.SemVersion;

/**
 * A semantic version that is serialized as a string.
 */
@WriteAsString
public final class IMGLYJsonSemVersion extends SemVersion {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * Parses a string representation of a version.
         *
         * @param version The string representation of a version.
         * @return The parsed version.
         */
        public final IMGLYJsonSemVersion parse(String version) {
            Intrinsics.checkNotNullParameter(version, "");
            // Starts at 0.0.0, because mask 7 defaults all three parts, and then set applies the
            // parsed string to it.
            IMGLYJsonSemVersion iMGLYJsonSemVersion = new IMGLYJsonSemVersion(0, 0, 0, 7, null);
            iMGLYJsonSemVersion.set(version);
            return iMGLYJsonSemVersion;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public IMGLYJsonSemVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public IMGLYJsonSemVersion() {
        this(0, 0, 0, 7, null);
    }

    public /* synthetic */ IMGLYJsonSemVersion(int i, int i2, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i4 replaces one argument with 0: bit 1 the first, bit 2 the second, bit
        // 4 the third. So 7 yields 0.0.0 and 5 keeps only i2.
        this((i4 & 1) == 0 ? i : 0, (i4 & 2) == 0 ? i2 : 0, (i4 & 4) == 0 ? i3 : 0);
    }

    public static final IMGLYJsonSemVersion parse(String input) {
        return Companion.parse(input);
    }
}
