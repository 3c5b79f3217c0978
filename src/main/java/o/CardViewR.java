package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class CardViewR extends pl.ixvenia.prd.R {
}
