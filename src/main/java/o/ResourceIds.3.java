package o;

/**
 * Literal integer constants grouped by kind. Each value is fixed here and not looked up at
 * runtime, so it stays correct only while the resource table assigns the same IDs.
 */
public final class ResourceIds {


	public static final class Attr {
		public static final int ITEM_1 = 2130969411;
	}

	public static final class Drawable {
		public static final int ITEM_1 = 2131231321;
        public static final int ITEM_2 = 2131231361;
        public static final int ITEM_3 = 2131231424;
        public static final int ITEM_4 = 2131231257;
        public static final int ITEM_5 = 2131231254;
    }

    /**
     * Field names do not follow value order, and ITEM_11 and ITEM_12 come before ITEM_2. Match
     * constants by name, never by position.
     */
    public static final class Id {
        public static final int ITEM_1 = 2131362319;
        public static final int ITEM_11 = 2131363434;
        public static final int ITEM_12 = 2131363636;
        public static final int ITEM_13 = 2131362316;
        public static final int ITEM_14 = 2131361936;
        public static final int ITEM_15 = 2131362321;
        public static final int ITEM_16 = 2131362392;
        public static final int ITEM_17 = 2131362520;
        public static final int ITEM_18 = 2131362602;
        public static final int ITEM_2 = 2131362320;
        public static final int ITEM_3 = 2131362356;
        public static final int ITEM_4 = 2131363116;
        public static final int ITEM_5 = 2131363484;
        public static final int ITEM_6 = 2131362357;
        public static final int ITEM_7 = 2131363059;
        public static final int ITEM_8 = 2131361848;
        public static final int ITEM_9 = 2131362318;
        public static final int ITEM_10 = 2131363007;
    }

    public static final class Layout {
        public static final int ITEM_1 = 2131558765;
        public static final int ITEM_2 = 2131558772;
        public static final int ITEM_3 = 2131558775;
        public static final int ITEM_4 = 2131558785;
        public static final int ITEM_5 = 2131558768;
        public static final int ITEM_6 = 2131558787;
        public static final int ITEM_7 = 2131558767;
        public static final int ITEM_8 = 2131558758;
        public static final int ITEM_9 = 2131558784;
        public static final int ITEM_10 = 2131558759;
        public static final int ITEM_11 = 2131558766;
        public static final int ITEM_12 = 2131558783;
        public static final int ITEM_13 = 2131558781;
        public static final int ITEM_14 = 2131558786;
    }

    public static final class Text {
        public static final int ITEM_1 = 2131887349;
        public static final int ITEM_2 = 2131887350;
        public static final int ITEM_3 = 2131887345;
        public static final int ITEM_4 = 2131887353;
        public static final int ITEM_5 = 2131887352;
    }

    public static final class Style {
        public static final int ITEM_1 = 2131952256;
    }

    /**
     * ITEM_* values are indices into the ARRAY_* tables, not IDs. ITEM_3 is 4, so whichever array
     * it indexes must hold at least five entries.
     */
    public static final class Styleable {
        public static final int ITEM_1 = 0;
        public static final int ITEM_2 = 0;
        public static final int ITEM_3 = 4;
        public static final int ITEM_4 = 0;
        public static final int ITEM_5 = 2;
        public static final int ITEM_6 = 3;
        public static final int ITEM_7 = 1;

        /**
         * Each array is in ascending numeric order. Inserting or reordering entries changes which
         * attribute every index constant refers to.
         */
        public static final int[]  ARRAY_1 = new int[] {2130968895};
        /**
         * Length 5. Valid indices are 0 to 4.
         */
        public static final int[]  ARRAY_2 = new int[] {16843173, 16843551, 16844359, 2130968835, 2130969492};
        public static final int[]  ARRAY_3 = new int[] {2130969491, 2130970009};
        public static final int[]  ARRAY_4 = new int[] {16842931, 2130969508, 2130969509, 2130969511, 2130969560, 2130969574, 2130969575};
        public static final int[]  ARRAY_5 = new int[] {2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318};
        public static final int[]  ARRAY_6 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209};
        public static final int[]  ARRAY_7 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[]  ARRAY_8 = new int[] {16843173, 16844052};
        public static final int[]  ARRAY_9 = new int[] {2130969976};
        public static final int[]  ARRAY_10 = new int[] {2130968840};
        public static final int[]  ARRAY_11 = new int[] {2130969986};
        public static final int[]  ARRAY_12 = new int[] {16842948, 16842987, 16842993, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969506, 2130969882, 2130969975, 2130969988};
        public static final int[]  ARRAY_13 = new int[] {2130969704, 2130969718, 2130969866, 2130969903, 2130970141};
    }
}
