package o;

/**
 * The values must match the app's generated resource table. They are fixed numbers here, so
 * renaming, adding or removing a resource can leave them pointing at something else.
 */
public final class ResourceIds
{
    public static final class Drawable
    {
        public static final int drawable1;
        public static final int drawable2;
        public static final int drawable3;
        public static final int drawable4;
        
        static {
            // Assigning in a static block instead of an initializer means these fields are not
            // compile-time constants. Other classes read them at run time instead of copying the
            // number, and they cannot serve as switch case labels.
            drawable1 = 2131231319;
            drawable2 = 2131231267;
            drawable3 = 2131231318;
            drawable4 = 2131231258;
        }
    }
    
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
            id1 = 2131362132;
            id7 = 2131363116;
            id6 = 2131363931;
            id2 = 2131361981;
            id3 = 2131362392;
            id4 = 2131362987;
            id5 = 2131362127;
            id8 = 2131363484;
        }
    }
    
    public static final class Layout
    {
        public static final int layout1;
        public static final int layout2;
        public static final int layout3;
        public static final int layout4;
        
        static {
            layout1 = 2131558762;
            layout2 = 2131558760;
            layout3 = 2131558761;
            layout4 = 2131558780;
        }
    }
    
    /**
     * Each array lists attribute ids in ascending order. A styled-attribute value is read back by
     * its position in the array passed in, so inserting an id shifts every later index.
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
            // index0 and index1 are such positions: the first and second entry of whichever array
            // they are used with.
            index0 = 0;
            index1 = 1;
            attrs1 = new int[] { 2130968895 };
            attrs2 = new int[] { 16843173, 16843551, 16844359, 2130968835, 2130969492 };
            attrs3 = new int[] { 2130969491, 2130970009 };
            attrs4 = new int[] { 16842931, 2130969508, 2130969509, 2130969511, 2130969560, 2130969574, 2130969575 };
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
    }
    
    public static final class Style
    {
        public static final int style1;
        public static final int style2;
        public static final int style3;
        public static final int style4;
        
        static {
            style1 = 2131887387;
            style2 = 2131887388;
            style3 = 2131887386;
            style4 = 2131887385;
        }
    }
}
