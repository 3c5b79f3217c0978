/*
 * Fixed set of three slider modes, each carrying five boolean display and behaviour flags that are
 * set once in the constructor and only read back through getters.
 */
package o;

public enum SliderMode {
    /**
     * Arguments follow the constructor order, not the field order: counter visible, counter by
     * position, edit mode, send viewed event, all-pages button; so ONE_FLYER enables every flag
     * except counter-by-position.
     */
    ONE_FLYER(true, false, true, true, true),
    MULTIPLE_FLYERS(true, true, false, false, true),
    /**
     * SINGLE_PAGE hides the counter and leaves its by-position flag false as well.
     */
    SINGLE_PAGE(false, false, true, false, true);
    
    private final boolean isAllFlyerPagesButtonVisible;
    private final boolean isCounterVisible;
    private final boolean isEditModeAvailable;
    private final boolean shouldSendFlyersViewedEvent;
    private final boolean showCounterByPosition;

    SliderMode(boolean isCounterVisible, boolean showCounterByPosition, boolean isEditModeAvailable, boolean shouldSendFlyersViewedEvent, boolean isAllFlyerPagesButtonVisible) {
        this.isCounterVisible = isCounterVisible;
        this.showCounterByPosition = showCounterByPosition;
        this.isEditModeAvailable = isEditModeAvailable;
        this.shouldSendFlyersViewedEvent = shouldSendFlyersViewedEvent;
        this.isAllFlyerPagesButtonVisible = isAllFlyerPagesButtonVisible;
    }

    public final boolean isCounterVisible() {
        return this.isCounterVisible;
    }

    public final boolean getShowCounterByPosition() {
        return this.showCounterByPosition;
    }

    public final boolean isEditModeAvailable() {
        return this.isEditModeAvailable;
    }

    public final boolean getShouldSendFlyersViewedEvent() {
        return this.shouldSendFlyersViewedEvent;
    }

    public final boolean isAllFlyerPagesButtonVisible() {
        return this.isAllFlyerPagesButtonVisible;
    }
}
