// Stands in for the Facebook SDK's LoginManager (com.facebook.login.LoginManager) under the app's name: getInstance and logOut.
// A sign-in service, not rebuilt: with no Facebook session here, logging out has nothing to end.
package o;

public final class ComponentDialog$$ExternalSyntheticLambda0 {
    private static final ComponentDialog$$ExternalSyntheticLambda0 INSTANCE = new ComponentDialog$$ExternalSyntheticLambda0();

    /** getInstance */
    public static ComponentDialog$$ExternalSyntheticLambda0 extraCallback() {
        return INSTANCE;
    }

    /** logOut */
    public void onMessageChannelReady() {
    }
}
