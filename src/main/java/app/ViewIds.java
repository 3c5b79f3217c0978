package app;

/**
 * The app's resource ids under the name that the app's views use (ViewIds.id.like): the generated R.
 */
public class ViewIds extends pl.ixvenia.prd.R {
}
