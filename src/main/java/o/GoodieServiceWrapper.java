package o;

import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The app's REST service as MainApplication registers it at start.
 */
public final class GoodieServiceWrapper {
    private final GoodieService service;

    public GoodieServiceWrapper(GoodieService service) {
        this.service = service;
    }
}
