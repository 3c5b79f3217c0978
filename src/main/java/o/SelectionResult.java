package o;

/** The outcome of the brand picker (o.SelectBrandsActivity): the user's personalization is done. */
public final class SelectionResult {
    private SelectionResult() {
    }

    public static void markFinished(boolean finished) {
        org.koin.java.KoinJavaComponent.<app.AppPreferences>get(app.AppPreferences.class).setPersonalizedUser(finished);
    }
}
