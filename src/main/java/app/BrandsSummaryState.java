package app;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;

/**
 * What the favourite brands' summary shows: its title, the new discounts of each brand (brand name, discounts),
 * whether the user is signed in (userState: likes show) and whether a guest's tap opens a discount's address at once.
 */
public final class BrandsSummaryState {
    private final String title;
    private final List<ValuePair<String, List<Discount>>> brandGroups;
    private final boolean userState;
    private final boolean fastGuestRedirectEnabled;

    public BrandsSummaryState(String title, List<ValuePair<String, List<Discount>>> brandGroups, boolean userState,
            boolean fastGuestRedirectEnabled) {
        this.title = title;
        this.brandGroups = brandGroups;
        this.userState = userState;
        this.fastGuestRedirectEnabled = fastGuestRedirectEnabled;
    }

    public String getTitle() {
        return title;
    }

    public List<ValuePair<String, List<Discount>>> getBrandGroups() {
        return brandGroups;
    }

    public boolean getUserState() {
        return userState;
    }

    public boolean isFastGuestRedirectEnabled() {
        return fastGuestRedirectEnabled;
    }

    /** The discount cards have one look: no display setting changes them. */
    public Object getDisplaySettings() {
        return null;
    }
}
