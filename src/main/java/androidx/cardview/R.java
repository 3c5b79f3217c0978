package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 2130968943;
        public static final int cardCornerRadius = 2130968944;
        public static final int cardElevation = 2130968945;
        public static final int cardMaxElevation = 2130968947;
        public static final int cardPreventCornerOverlap = 2130968948;
        public static final int cardUseCompatPadding = 2130968949;
        public static final int cardViewStyle = 2130968950;
        public static final int contentPadding = 2130969107;
        public static final int contentPaddingBottom = 2130969108;
        public static final int contentPaddingLeft = 2130969110;
        public static final int contentPaddingRight = 2130969111;
        public static final int contentPaddingTop = 2130969113;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 2131099698;
        public static final int cardview_light_background = 2131099699;
        public static final int cardview_shadow_end_color = 2131099700;
        public static final int cardview_shadow_start_color = 2131099701;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 2131165289;
        public static final int cardview_default_elevation = 2131165290;
        public static final int cardview_default_radius = 2131165291;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 2131951635;
        public static final int CardView = 2131951902;
        public static final int CardView_Dark = 2131951903;
        public static final int CardView_Light = 2131951904;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CardView = new int[]{16843071, 16843072, 2130968943, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949, 2130969107, 2130969108, 2130969110, 2130969111, 2130969113};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
