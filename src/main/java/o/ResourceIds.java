/*
 * Holds int resource identifiers grouped into nested classes by kind: drawables, view ids,
 * layouts, styleable attribute arrays and indices, styles, strings, attributes and text. Two
 * styles are mixed. Fields assigned in static blocks are not compile-time constants and are read
 * when the nested class initializes. Fields with literal initializers are constant variables that
 * the compiler copies into every class that uses them, so changing one means recompiling its
 * users. The lowercase nested classes extend the matching nested classes of the R superclass, so
 * R's inherited fields are also reachable through them.
 */
package o;

public final class ResourceIds extends pl.ixvenia.prd.R
{
    /**
     * Four ids are set in the static block and five are literal constants; none of these values
     * repeats elsewhere in this class.
     */
    public static final class Drawable
    {
        public static final int drawable1;
        public static final int drawable2;
        public static final int drawable3;
        public static final int drawable4;
        
        static {
            // Static-block values: changing one takes effect for callers without recompiling them.
            drawable1 = 2131231319;
            drawable2 = 2131231267;
            drawable3 = 2131231318;
            drawable4 = 2131231258;
        }

		/**
		 * Literal constants: callers hold copies of these values, so rebuild callers after any
		 * edit.
		 */
		public static final int ITEM_1 = 2131231321;
        public static final int ITEM_2 = 2131231361;
        public static final int ITEM_3 = 2131231424;
        public static final int ITEM_4 = 2131231257;
        public static final int ITEM_5 = 2131231254;
    }

    /**
     * Several values here recur in other classes. id3 equals ITEM_16, id7 equals ITEM_4, and id8
     * equals ITEM_5 as well as id.res_7f0a069c, so these names refer to the same identifier.
     */
    public static final class Id
    {
        public static final int id1;
        public static final int id7;
        public static final int id6;
        public static final int id2;
        public static final int id3;
        public static final int id4;
        public static final int id5;
        public static final int id8;
        
        static {
            // Assignment order does not follow the numeric suffixes, so look fields up by name,
            // not by position.
            id1 = 2131362132;
            id7 = 2131363116;
            id6 = 2131363931;
            id2 = 2131361981;
            id3 = 2131362392;
            id4 = 2131362987;
            id5 = 2131362127;
            id8 = 2131363484;
        }

        /**
         * The ITEM names are declared out of numeric order; ITEM_16, ITEM_4 and ITEM_5 share their
         * values with static-block fields above.
         */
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

    /**
     * Four static-block layouts plus fourteen literal constants; ITEM_11 has the same value as
     * layout.res_7f0d016e.
     */
    public static final class Layout
    {
        public static final int layout1;
        public static final int layout2;
        public static final int layout3;
        public static final int layout4;
        
        static {
            // layout2, layout3 and layout1 are consecutive values, assigned here in name order
            // rather than value order.
            layout1 = 2131558762;
            layout2 = 2131558760;
            layout3 = 2131558761;
            layout4 = 2131558780;
        }

        /**
         * Literal constants, inlined into callers at compile time.
         */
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

    /**
     * Attribute arrays appear twice. Each attrsN array holds the same contents as an ARRAY_M
     * array, except attrs5, which has no literal twin. From attrs6 onward the numbering is shifted
     * by one: attrs6 matches ARRAY_5 and attrs14 matches ARRAY_13. Because they are separate array
     * objects, equal contents do not make them the same reference.
     */
    public static final class Styleable
    {
        public static final int index0;
        public static final int index1;
        public static final int[] attrs1;
        public static final int[] attrs2;
        public static final int[] attrs3;
        public static final int[] attrs4;
        public static final int[] attrs5;
        public static final int[] attrs6;
        public static final int[] attrs7;
        public static final int[] attrs8;
        public static final int[] attrs9;
        public static final int[] attrs10;
        public static final int[] attrs11;
        public static final int[] attrs12;
        public static final int[] attrs13;
        public static final int[] attrs14;
        
        static {
            // index0 and index1 are plain small ints, not resource identifiers like the other
            // fields.
            index0 = 0;
            index1 = 1;
            attrs1 = new int[] { 2130968895 };
            attrs2 = new int[] { 16843173, 16843551, 16844359, 2130968835, 2130969492 };
            attrs3 = new int[] { 2130969491, 2130970009 };
            attrs4 = new int[] { 16842931, 2130969508, 2130969509, 2130969511, 2130969560, 2130969574, 2130969575 };
            // attrs5 is the only static-block array with no matching ARRAY constant.
            attrs5 = new int[] { 2130969277, 2130970013 };
            attrs6 = new int[] { 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318 };
            attrs7 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209 };
            attrs8 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            attrs9 = new int[] { 16843173, 16844052 };
            attrs10 = new int[] { 2130969976 };
            attrs11 = new int[] { 2130968840 };
            attrs12 = new int[] { 2130969986 };
            attrs13 = new int[] { 16842948, 16842987, 16842993, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969506, 2130969882, 2130969975, 2130969988 };
            attrs14 = new int[] { 2130969704, 2130969718, 2130969866, 2130969903, 2130970141 };
        }

        /**
         * ITEM_1, ITEM_2 and ITEM_4 all hold 0, so their values cannot be told apart.
         */
        public static final int ITEM_1 = 0;
        public static final int ITEM_2 = 0;
        public static final int ITEM_3 = 4;
        public static final int ITEM_4 = 0;
        public static final int ITEM_5 = 2;
        public static final int ITEM_6 = 3;
        public static final int ITEM_7 = 1;

        /**
         * Every array element is a compile-time literal, but the arrays themselves are built when
         * the class initializes; only the references are final.
         */
        public static final int[]  ARRAY_1 = new int[] {2130968895};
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

    /**
     * Four static-block styles plus one literal constant.
     */
    public static final class Style
    {
        public static final int style1;
        public static final int style2;
        public static final int style3;
        public static final int style4;
        
        static {
            // The four values are consecutive, and their assignment order does not match their
            // numeric order.
            style1 = 2131887387;
            style2 = 2131887388;
            style3 = 2131887386;
            style4 = 2131887385;
        }

        public static final int ITEM_1 = 2131952256;
    }

    /**
     * Extends R's layout class, so code reaching layouts through this class also sees R's own
     * layout fields.
     */
    public static final class layout extends pl.ixvenia.prd.R.layout {
        public static final int res_7f0d0176;
        public static final int res_7f0d016e;

        static {
            res_7f0d0176 = 2131558774;
            // Same value as Layout.ITEM_11.
            res_7f0d016e = 2131558766;
        }
    }

    /**
     * Twenty-three static-block string ids; the field names carry a suffix, but only the assigned
     * value is what callers read.
     */
    public static final class string extends pl.ixvenia.prd.R.string {
        public static final int res_7f1204d2;
        public static final int res_7f1204d4;
        public static final int res_7f1204df;
        public static final int res_7f1204e3;
        public static final int res_7f1204e8;
        public static final int res_7f1204d5;
        public static final int res_7f1204e5;
        public static final int res_7f1204ce;
        public static final int res_7f1204d1;
        public static final int res_7f1204eb;
        public static final int res_7f1204e4;
        public static final int res_7f1204ec;
        public static final int res_7f1204e9;
        public static final int res_7f1204ea;
        public static final int res_7f1204ed;
        public static final int res_7f1204d0;
        public static final int res_7f1204cf;
        public static final int res_7f1204e1;
        public static final int res_7f1204e0;
        public static final int res_7f1204e7;
        public static final int res_7f1204f0;
        public static final int res_7f1204ef;
        public static final int res_7f1204e6;

        static {
            res_7f1204d2 = 2131887314;
            res_7f1204d4 = 2131887316;
            res_7f1204df = 2131887327;
            res_7f1204e3 = 2131887331;
            res_7f1204e8 = 2131887336;
            res_7f1204d5 = 2131887317;
            res_7f1204e5 = 2131887333;
            res_7f1204ce = 2131887310;
            res_7f1204d1 = 2131887313;
            res_7f1204eb = 2131887339;
            res_7f1204e4 = 2131887332;
            res_7f1204ec = 2131887340;
            res_7f1204e9 = 2131887337;
            res_7f1204ea = 2131887338;
            res_7f1204ed = 2131887341;
            res_7f1204d0 = 2131887312;
            res_7f1204cf = 2131887311;
            res_7f1204e1 = 2131887329;
            res_7f1204e0 = 2131887328;
            res_7f1204e7 = 2131887335;
            res_7f1204f0 = 2131887344;
            res_7f1204ef = 2131887343;
            res_7f1204e6 = 2131887334;
        }
    }

    /**
     * Extends R's drawable class and adds eight static-block ids not found in Drawable or
     * DrawableIds.
     */
    public static final class drawable extends pl.ixvenia.prd.R.drawable {
        public static final int res_7f080225;
        public static final int res_7f080252;
        public static final int res_7f08021d;
        public static final int res_7f080230;
        public static final int res_7f080240;
        public static final int res_7f08023f;
        public static final int res_7f08025f;
        public static final int res_7f08026d;

        static {
            res_7f080225 = 2131231269;
            res_7f080252 = 2131231314;
            res_7f08021d = 2131231261;
            res_7f080230 = 2131231280;
            res_7f080240 = 2131231296;
            res_7f08023f = 2131231295;
            res_7f08025f = 2131231327;
            res_7f08026d = 2131231341;
        }
    }

    /**
     * Extends R's id class; two of its five values also appear elsewhere.
     */
    public static final class id extends pl.ixvenia.prd.R.id {
        public static final int res_7f0a0146;
        public static final int res_7f0a069c;
        public static final int res_7f0a0145;
        public static final int res_7f0a0741;
        public static final int res_7f0a07f7;

        static {
            res_7f0a0146 = 2131362118;
            // Same value as Id.id8 and Id.ITEM_5.
            res_7f0a069c = 2131363484;
            res_7f0a0145 = 2131362117;
            res_7f0a0741 = 2131363649;
            // Same value as ViewIds.ID_7F0A07F7.
            res_7f0a07f7 = 2131363831;
        }
    }

	/**
	 * One literal attribute id.
	 */
	public static final class Attr {
		public static final int ITEM_1 = 2130969411;
	}

    /**
     * Five literal constants, inlined into callers at compile time.
     */
    public static final class Text {
        public static final int ITEM_1 = 2131887349;
        public static final int ITEM_2 = 2131887350;
        public static final int ITEM_3 = 2131887345;
        public static final int ITEM_4 = 2131887353;
        public static final int ITEM_5 = 2131887352;
    }

    /**
     * Five static-block ids whose ordinal names do not follow the numeric order of their values.
     */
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

    /**
     * Mixes one static-block id, primary, with five literal constants.
     */
    public static final class StyleIds {
        public static final int primary;

        static {
            primary = 2131887315;
        }

        public static final int STYLE_7F1204D7 = 2131887319;
        public static final int STYLE_7F1204D6 = 2131887318;
        public static final int STYLE_7F120504 = 2131887364;
        public static final int STYLE_7F1204D8 = 2131887320;
        public static final int STYLE_7F1203D7 = 2131887063;
    }

    /**
     * Twelve literal view ids; ID_7F0A07F7 repeats id.res_7f0a07f7.
     */
    public static final class ViewIds {
        public static final int ID_7F0A03AE = 2131362734;
        public static final int ID_7F0A03AF = 2131362735;
        public static final int ID_7F0A084C = 2131363916;
        public static final int ID_7F0A0850 = 2131363920;
        public static final int ID_7F0A0400 = 2131362816;
        public static final int ID_7F0A03A1 = 2131362721;
        public static final int ID_7F0A0160 = 2131362144;
        public static final int ID_7F0A03AD = 2131362733;
        public static final int ID_7F0A0377 = 2131362679;
        public static final int ID_7F0A07F7 = 2131363831;
        public static final int ID_7F0A0491 = 2131362961;
        public static final int ID_7F0A08C0 = 2131364032;
    }

    /**
     * Single literal layout id.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_7F0D0164 = 2131558756;
    }

    /**
     * Four literal drawable ids, distinct from those in Drawable and drawable.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_7F08020A = 2131231242;
        public static final int DRAWABLE_7F080322 = 2131231522;
        public static final int DRAWABLE_7F080213 = 2131231251;
        public static final int DRAWABLE_7F080215 = 2131231253;
    }
}
