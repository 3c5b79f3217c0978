/*
 * Declares a geopoints source driven by query-based search, refresh and loadMore calls, with
 * listeners that take a GeopointsOutput or a failure.
 */
package o;

import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

public interface GeopointsRepository {
    void search(GeopointsQuery query);

    void addListener(Listener listener);

    void refresh(GeopointsQuery query);

    void loadMore(GeopointsQuery query);

    void removeListener(Listener listener);

    public interface Listener {
        void onGeopoints(GeopointsOutput geopointsOutput);

        void onFailure();
    }
}
