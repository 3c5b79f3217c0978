package core;

/** The app's resource ids under the name that core's screens use (ViewIds.Id.bottomSheetTitle): the generated R. */
public class ViewIds extends pl.ixvenia.prd.R {
    public static class Id extends pl.ixvenia.prd.R.id {
    }
}
