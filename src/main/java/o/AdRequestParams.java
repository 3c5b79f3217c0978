package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import pl.ixvenia.datasource.model.core.ListItemExtended;

/** The ad of a flyers world selection: its ad unit's configuration and the request to load it with. */
public class AdRequestParams {
    private final ListItemExtended.AdConfiguration configuration;
    private final AdManagerAdRequest request;

    public AdRequestParams(ListItemExtended.AdConfiguration configuration, AdManagerAdRequest request) {
        this.configuration = configuration;
        this.request = request;
    }

    public final ListItemExtended.AdConfiguration getConfiguration() {
        return this.configuration;
    }

    public final AdManagerAdRequest getRequest() {
        return this.request;
    }
}
