package o;

/**
 * The type of an onboarding screen (pl.ixvenia.datasource.model.response.onboarding.Screen). No code
 * in the app names a type, so none is listed: a type that the server sends reads as null, and the
 * onboarding repository treats such a screen as untyped.
 */
public enum ScreenType {
}
