/*
 * A singleton whose onNavigationEvent hands out a fresh ensureMenuView from createMenu on every
 * call; nothing is cached.
 */
package o;

public class HorizontalGravityProvider extends getLogoDescription {
    private static final HorizontalGravityProvider INSTANCE = new HorizontalGravityProvider();

    @Override
    public getCurrentContentInsetRight onNavigationEvent() {
        return this.createMenu();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private HorizontalGravityProvider() {
    }

    public static HorizontalGravityProvider getInstance() {
        return INSTANCE;
    }

    public ensureMenuView createMenu() {
        return new ensureMenuView();
    }
}
