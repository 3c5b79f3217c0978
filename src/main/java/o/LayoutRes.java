package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class LayoutRes extends pl.ixvenia.prd.R {

    public static class Id extends pl.ixvenia.prd.R.id {
    }
}
