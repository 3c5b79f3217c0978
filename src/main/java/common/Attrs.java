package common;

/** The attribute sets of the app's custom views (pl.ixvenia.prd.R.styleable) under the names that this code uses. */
public final class Attrs {
    private Attrs() {
    }

    public static final class Styleable {
        public static final int[] STAMP_NUMBER_PICKER = pl.ixvenia.prd.R.styleable.StampNumberPicker;
    }
}
