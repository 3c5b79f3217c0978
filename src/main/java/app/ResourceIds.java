package app;

public final class ResourceIds {

    public static final class Ids {
        /**
         * These are compile-time constants, so callers inline the values and must be recompiled if
         * they change.
         */
        public static final int firstId = 2131820563;
        public static final int secondId = 2131820557;

    }

}
