package sdk;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class CropR extends pl.ixvenia.prd.R {
}
