package o;

/**
 * Single shared instance. Each onNavigationEvent call builds a new addSystemView.
 */
public class TopProvider extends getLogoDescription {
    private static final TopProvider INSTANCE = new TopProvider();

    @Override
    public getCurrentContentInsetRight onNavigationEvent() {
        return this.createView();
    }

    private TopProvider() {
    }

    public static TopProvider getInstance() {
        return INSTANCE;
    }

    public addSystemView createView() {
        return new addSystemView();
    }
}
