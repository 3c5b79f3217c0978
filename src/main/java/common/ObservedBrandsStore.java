package common;

import o.Injector;
import o.MotionScene;

/**
 * The brands that the user observes, as the server confirmed them: each change is posted on the
 * app's event bus as an BrandObservedEvent, so every list that shows the brand updates its tile.
 */
public final class ObservedBrandsStore {
    private ObservedBrandsStore() {
    }

    public static void add(String brandId) {
        post(new BrandObservedEvent(brandId, true));
    }

    public static void remove(String brandId) {
        post(new BrandObservedEvent(brandId, false));
    }

    @SuppressWarnings("unchecked")
    private static void post(BrandObservedEvent status) {
        ((MotionScene<Object>) Injector.inject(MotionScene.class).getValue()).post(status);
    }
}
