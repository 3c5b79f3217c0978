/*
 * Holds a table of twenty consecutive int values in Index.ATTRS, with one named constant per array
 * position so a value is read as ATTRS[ATTR_n].
 */
package o;

public final class AttributeIds {


	public static final class Index {
		public static final int ATTR_0 = 0;
		public static final int ATTR_1 = 1;
		public static final int ATTR_10 = 10;
		public static final int ATTR_11 = 11;
		public static final int ATTR_12 = 12;
		public static final int ATTR_13 = 13;
		public static final int ATTR_14 = 14;
		public static final int ATTR_15 = 15;
		public static final int ATTR_16 = 16;
		public static final int ATTR_17 = 17;
		public static final int ATTR_18 = 18;
		public static final int ATTR_19 = 19;
		public static final int ATTR_2 = 2;
		public static final int ATTR_3 = 3;
		public static final int ATTR_4 = 4;
		public static final int ATTR_5 = 5;
		public static final int ATTR_6 = 6;
		public static final int ATTR_7 = 7;
		public static final int ATTR_8 = 8;
		public static final int ATTR_9 = 9;

		/**
		 * The values rise by one from first to last, and each ATTR_n constant equals its own
		 * position, so ATTR_10 reads the eleventh entry; the constants above are listed in text
		 * order, not numeric order.
		 */
		public static final int[] ATTRS = new int[] {2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938};
	}
}
