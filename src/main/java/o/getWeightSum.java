/*
 * Groups integer constants into drawable, id, layout and string holder classes. Each holder sets
 * its values in a static initializer when the class loads.
 */
package o;

/**
 * Resource ids.
 */
public final class getWeightSum {

    public final static class drawable {
        public final static int first;
        public final static int second;

        static {
            // Because the values are assigned in a static block and not at declaration, they are
            // not compile-time constants, so callers read the fields at run time instead of
            // copying the numbers in.
            first = 2131230828;
            second = 2131230829;
        }
    }

    public final static class id {
        public final static int value;

        static {
            value = 2131361954;
        }
    }

    public final static class layout {
        public final static int value;

        static {
            value = 2131558563;
        }
    }

    public final static class string {
        public final static int first;
        public final static int second;
        public final static int third;

        static {
            first = 2131953093;
            second = 2131953094;
            third = 2131953092;
        }
    }
}
