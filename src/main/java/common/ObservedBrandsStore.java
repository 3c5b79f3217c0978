package common;

import o.Injector;
import o.MotionScene;

/**
 * The brands that the user observes, as the server confirmed them: each change is posted on the
 * app's event bus as an ObservedBrandStatus, so every list that shows the brand updates its tile.
 */
public final class ObservedBrandsStore {
    private ObservedBrandsStore() {
    }

    public static void add(String brandId) {
        post(new ObservedBrandStatus(brandId, true));
    }

    public static void remove(String brandId) {
        post(new ObservedBrandStatus(brandId, false));
    }

    @SuppressWarnings("unchecked")
    private static void post(ObservedBrandStatus status) {
        ((MotionScene<Object>) Injector.inject(MotionScene.class).getValue()).post(status);
    }
}
