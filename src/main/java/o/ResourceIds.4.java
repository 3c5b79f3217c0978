package o;

/**
 * Values are assigned in the static block, so they are not compile-time constants and are not
 * inlined into callers.
 */
public final class ResourceIds {
    public static final class StringIds {
        public static final int first;
        public static final int second;
        public static final int third;
        public static final int fourth;
        public static final int fifth;

        static {
            first = 2131820546;
            second = 2131820561;
            third = 2131820564;
            fourth = 2131820555;
            fifth = 2131820545;
        }
    }

    public static final class StyleIds {
        public static final int primary;

        static {
            primary = 2131887315;
        }
    }
}
