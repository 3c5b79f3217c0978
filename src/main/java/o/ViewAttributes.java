/*
 * Constants only, with no behavior. The ATTR_ values are positions into ATTRS_GROUP_A or
 * ATTRS_GROUP_B, so the order of each array must stay fixed for those positions to keep pointing
 * at the same attribute.
 */
package o;

/**
 * Attribute resource ids of two attribute groups and the indices of attributes within them.
 */
public final class ViewAttributes {
    /**
     * Several ATTR_ constants share a value; for example, ATTR_1 and ATTR_7 are both 0. A value
     * alone therefore does not tell which array it indexes.
     */
    public static final class Attrs {
        public static final int ATTR_1 = 0x0;
        public static final int ATTR_2 = 0x7;
        public static final int ATTR_3 = 0x6;
        public static final int ATTR_4 = 0x1;
        public static final int ATTR_5 = 0x5;
        public static final int ATTR_6 = 0x5;
        public static final int ATTR_7 = 0x0;
        public static final int ATTR_8 = 0x3;
        public static final int ATTR_9 = 0x8;
        public static final int ATTR_10 = 0x4;
        public static final int ATTR_11 = 0x7;
        public static final int ATTR_12 = 0x6;
        /**
         * 0xa is 10, which is in range only for the 12-entry ATTRS_GROUP_A. ATTRS_GROUP_B's last
         * index is 9.
         */
        public static final int ATTR_13 = 0xa;
        public static final int ATTR_14 = 0x2;
        public static final int ATTR_15 = 0x1;
        public static final int ATTR_16 = 0x4;
        public static final int ATTR_17 = 0x3;
        public static final int ATTR_18 = 0x2;
        public static final int ATTR_19 = 0x9;
        public static final int ATTR_20 = 0x8;
        public static final int ATTR_21 = 0xb;
        public static final int ATTR_22 = 0x9;
        /**
         * Twelve ids at indices 0 to 0xb. Removing or moving one shifts every index after it.
         */
        public static final int[] ATTRS_GROUP_A =
                new int[]{
                        2130968831,
                        2130968832,
                        2130969167,
                        2130969168,
                        2130969169,
                        2130969279,
                        2130969280,
                        2130969487,
                        2130969700,
                        2130969949,
                        2130969950,
                        2130969951
                };
        /**
         * Ten ids at indices 0 to 9. The same ordering rule as ATTRS_GROUP_A applies.
         */
        public static final int[] ATTRS_GROUP_B =
                new int[]{
                        2130969507,
                        2130969563,
                        2130969564,
                        2130969565,
                        2130969584,
                        2130969585,
                        2130969586,
                        2130969587,
                        2130969590,
                        2130969596
                };
    }
}
