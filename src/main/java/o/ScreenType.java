package o;

/**
 * The type of an onboarding screen (pl.ixvenia.datasource.model.response.onboarding.Screen), as
 * OnboardingPagerAdapter shows it: a picture with a title and a text, or a full-screen animation. A type
 * that the server sends and that is not listed reads as null, and the onboarding repository treats such
 * a screen as untyped.
 */
public enum ScreenType {
    ImageAndText,
    Animation
}
