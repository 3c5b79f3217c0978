package ly.img.android.pesdk.ui.panels;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class FilterToolResources extends pl.ixvenia.prd.R {
}
