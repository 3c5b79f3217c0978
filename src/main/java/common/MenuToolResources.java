package common;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class MenuToolResources extends pl.ixvenia.prd.R {
}
