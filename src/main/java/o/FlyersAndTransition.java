package o;

/** The flyers that FlyersViewModel loaded, with the interstitial transition built for them: published as one value. */
public final class FlyersAndTransition<F, T> {
    private final F flyers;
    private final T transition;

    public FlyersAndTransition(F flyers, T transition) {
        this.flyers = flyers;
        this.transition = transition;
    }

    public final F getFlyers() {
        return this.flyers;
    }

    /** The interstitial built for the flyers (its ad unit's configuration and request). */
    public final T getAdInfo() {
        return this.transition;
    }
}
