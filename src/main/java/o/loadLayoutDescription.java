package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class loadLayoutDescription extends pl.ixvenia.prd.R {

    public static class extraCallbackWithResult extends pl.ixvenia.prd.R.styleable {
        /** o.StyledTextView's attributes. */
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$5 = StyledTextView;
    }
}
