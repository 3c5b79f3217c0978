package o;

/** The header row of one group in a grouped list (ItemGroup.toFlatSections): the group's grouping key as its title. */
public final class setShortLabel implements createBarrier, BrandSection {
    private final String title;

    public setShortLabel(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
