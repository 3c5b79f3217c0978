package o;

/**
 * A screen that opens the app's routing links itself (the flyer viewer: FlyerSliderActivity).
 */
public interface RouteHandler {
    void openRoute(String url);
}
