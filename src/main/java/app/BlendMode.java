package app;

public enum BlendMode {
    NORMAL,
    OVERLAY,
    HARD_LIGHT,
    SOFT_LIGHT,
    MULTIPLY,
    DARKEN,
    LIGHTEN,
    SCREEN,
    COLOR_BURN;

    /**
     * Names use hyphens, e.g. SOFT_LIGHT gives "soft-light". Every constant has a case, so the
     * empty default runs only for a constant added without one.
     */
    public String getCssName() {
        switch (this) {
            case NORMAL:
                return "normal";
            case OVERLAY:
                return "overlay";
            case SOFT_LIGHT:
                return "soft-light";
            case HARD_LIGHT:
                return "hard-light";
            case MULTIPLY:
                return "multiply";
            case DARKEN:
                return "darken";
            case LIGHTEN:
                return "lighten";
            case SCREEN:
                return "screen";
            case COLOR_BURN:
                return "color-burn";
            default:
                return "";
        }
    }
}
