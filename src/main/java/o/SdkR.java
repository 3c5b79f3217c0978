/*
 * Groups int resource id constants by resource kind, in the nested-class layout of an Android R
 * class, so code can refer to arrays, attributes, colors, drawables, ids, strings and styles by
 * constant.
 */
package o;

public final class SdkR
{
    /**
     * Every field is a compile-time constant, so code that reads them gets the values inlined;
     * changing a value here means rebuilding the code that refers to it.
     */
    public static final class array
    {
        public static final int array_7f03000d = 2130903053;
        public static final int array_7f030003 = 2130903043;
        public static final int array_7f03000c = 2130903052;
    }
    
    public static final class attr
    {
        public static final int attr_7f04032f = 2130969391;
    }
    
    public static final class color
    {
        public static final int color_7f0600b4 = 2131099828;
        public static final int color_7f0600cb = 2131099851;
        public static final int color_7f0600ca = 2131099850;
        public static final int color_7f0600b5 = 2131099829;
        public static final int color_7f0600b3 = 2131099827;
        public static final int color_7f0600a3 = 2131099811;
    }
    
    /**
     * Like the other groups, this class has only static final int fields and holds no state.
     */
    public static final class drawable
    {
        public static final int drawable_7f0802bf = 2131231423;
        public static final int drawable_7f0801fa = 2131231226;
        public static final int drawable_7f08020d = 2131231245;
    }
    
    public static final class id
    {
        public static final int id_7f0a046f = 2131362927;
    }
    
    public static final class string
    {
        public static final int string_7f11000c = 2131820556;
        public static final int string_7f110015 = 2131820565;
        public static final int string_7f110011 = 2131820561;
        public static final int string_7f11000e = 2131820558;
        public static final int string_7f11000a = 2131820554;
        public static final int string_7f110003 = 2131820547;
        public static final int string_7f110005 = 2131820549;
    }
    
    public static final class style
    {
        public static final int style_7f1203d8 = 2131887064;
        public static final int style_7f12039a = 2131887002;
        public static final int style_7f12039b = 2131887003;
    }
}
