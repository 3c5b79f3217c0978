package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that the stamp binders use. */
public class ModuleResources extends pl.ixvenia.prd.R {
}
