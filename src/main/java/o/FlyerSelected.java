package o;

import pl.ixvenia.datasource.model.core.Flyer;

/** The scene's navigation to a flyer opened from the flyers world (SceneViewModel.navigateToFlyer). */
public final class FlyerSelected {
    private final Flyer flyer;

    public FlyerSelected(Flyer flyer) {
        this.flyer = flyer;
    }

    public final Flyer getFlyer() {
        return this.flyer;
    }
}
