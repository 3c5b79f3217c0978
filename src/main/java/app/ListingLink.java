package app;

/**
 * A listing as a link describes it (ListingConfig.Companion.fromLink reads it): whether it is on,
 * its title and subtitle and its target; any of them may be missing.
 */
public final class ListingLink {
    private Boolean enabled;
    private String title;
    private String subtitle;
    private ListingTarget target;

    public Boolean getEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ListingTarget getTarget() {
        return target;
    }
}
