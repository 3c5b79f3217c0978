package app;

public final class R
{
    public static final class drawable
    {
        public static final int drawable_00da = 2131230938;
    }
    
    public static final class id
    {
        public static final int id_0217 = 2131362327;
        public static final int id_0739 = 2131363641;
        public static final int id_0218 = 2131362328;
        public static final int id_0164 = 2131362148;
        public static final int id_0239 = 2131362361;
        public static final int id_0216 = 2131362326;
    }
    
    public static final class layout
    {
        public static final int layout_00c4 = 2131558596;
        public static final int layout_00c5 = 2131558597;
        public static final int layout_00c3 = 2131558595;
        public static final int layout_00c6 = 2131558598;
    }
    
    public static final class style
    {
        public static final int style_05cb = 2131953099;
        public static final int style_05cc = 2131953100;
    }
    
    public static final class string
    {
        public static final int string_0102 = 2131886338;
        public static final int string_0117 = 2131886359;
        public static final int string_0104 = 2131886340;
        public static final int string_0108 = 2131886344;
        public static final int string_0105 = 2131886341;
        public static final int string_0115 = 2131886357;
        public static final int string_0116 = 2131886358;
    }
}
