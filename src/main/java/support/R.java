package support;

/** The editor's resource ids of its sticker config: names of its options, category and colours (Colors, strings in res/values/strings_editor.xml) and icons (Drawables), pointing at the app's resources. */
public final class R {
    private R() {
    }

    public static final class Colors {
        public static final int STICKER_CATEGORY_TITLE = pl.ixvenia.prd.R.string.imgly_sticker_category_personal;
        public static final int FIRST_QUICK_OPTION = pl.ixvenia.prd.R.string.imgly_sticker_option_replace;
        public static final int SECOND_QUICK_OPTION = pl.ixvenia.prd.R.string.imgly_sticker_option_delete;
        public static final int THIRD_QUICK_OPTION = pl.ixvenia.prd.R.string.imgly_sticker_option_to_back;
        public static final int FOURTH_QUICK_OPTION = pl.ixvenia.prd.R.string.imgly_sticker_option_duplicate;
        public static final int ICON_COLOR_TAG = pl.ixvenia.prd.R.string.imgly_color_pipette;
        public static final int TRANSPARENT = pl.ixvenia.prd.R.string.imgly_color_transparent;
        public static final int WHITE = pl.ixvenia.prd.R.string.imgly_color_white;
        public static final int GRAY = pl.ixvenia.prd.R.string.imgly_color_gray;
        public static final int BLACK = pl.ixvenia.prd.R.string.imgly_color_black;
        public static final int LIGHT_BLUE = pl.ixvenia.prd.R.string.imgly_color_light_blue;
        public static final int BLUE = pl.ixvenia.prd.R.string.imgly_color_blue;
        public static final int PURPLE = pl.ixvenia.prd.R.string.imgly_color_purple;
        public static final int ORCHID = pl.ixvenia.prd.R.string.imgly_color_orchid;
        public static final int PINK = pl.ixvenia.prd.R.string.imgly_color_pink;
        public static final int RED = pl.ixvenia.prd.R.string.imgly_color_red;
        public static final int ORANGE = pl.ixvenia.prd.R.string.imgly_color_orange;
        public static final int GOLD = pl.ixvenia.prd.R.string.imgly_color_gold;
        public static final int YELLOW = pl.ixvenia.prd.R.string.imgly_color_yellow;
        public static final int LIME = pl.ixvenia.prd.R.string.imgly_color_lime;
        public static final int GREEN = pl.ixvenia.prd.R.string.imgly_color_green;
        public static final int AQUA = pl.ixvenia.prd.R.string.imgly_color_aqua;
    }

    public static final class Drawables {
        public static final int FIRST_QUICK_OPTION_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_sticker_replace;
        public static final int SECOND_QUICK_OPTION_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_sticker_delete;
        public static final int THIRD_QUICK_OPTION_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_sticker_to_back;
        public static final int FOURTH_QUICK_OPTION_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_sticker_duplicate;
        public static final int FIRST_TOGGLE_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_option_first_toggle;
        public static final int SECOND_TOGGLE_ICON = pl.ixvenia.prd.R.drawable.imgly_icon_option_second_toggle;
    }
}
