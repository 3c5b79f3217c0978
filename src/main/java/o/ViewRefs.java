package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that the cashback brand list uses. */
public class ViewRefs extends pl.ixvenia.prd.R {
}
