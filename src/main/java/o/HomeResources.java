package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that the main tabbed screen uses. */
public class HomeResources extends pl.ixvenia.prd.R {
}
