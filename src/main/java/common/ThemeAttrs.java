package common;

/** The photo editor's theme attributes, as the editor's code reads them. */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static final class colors {
        private colors() {
        }

        public static final int backgroundColor = pl.ixvenia.prd.R.attr.imgly_background_color;
    }
}
