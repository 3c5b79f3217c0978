package common;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses, with its attribute sets. */
public class Styleables extends pl.ixvenia.prd.R {

    public static final class Attrs {
        public static final int[] FORM_COMPLAINT_VIEW = pl.ixvenia.prd.R.styleable.FormComplaintView;
    }
}
