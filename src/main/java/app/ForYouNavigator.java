package app;

/** A host screen that can open the "for you" (shopping) part of the app. */
public interface ForYouNavigator {
    void openForYou();
}
