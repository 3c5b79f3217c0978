package o;

import java.util.List;

/** The names of a brand list for the letter navigation beside it (app.BrandNavigationView). */
public final class BrandNames {
    private BrandNames() {
    }

    public interface Provider {
        /** The names in list order. */
        List<String> getNames();

        /** Whether a tapped letter scrolls smoothly to its first brand; otherwise the list jumps there. */
        boolean isEnabled();
    }
}
