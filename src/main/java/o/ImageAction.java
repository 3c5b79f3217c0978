package o;

/**
 * What the user asked of the gift card's own-image slot.
 */
public enum ImageAction {
    CAPTURE_IMAGE,
    CHOOSE_IMAGE,
    RESET_IMAGE,
    EDIT_IMAGE
}
