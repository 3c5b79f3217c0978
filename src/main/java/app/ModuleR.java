package app;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class ModuleR extends pl.ixvenia.prd.R {
}
