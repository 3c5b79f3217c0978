package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Geopoint;
import pl.ixvenia.datasource.model.response.ShoppingMall;

/**
 * The local store of the malls and geopoints that the geofences are registered for
 * (o.LocalDataSourceImpl): each save replaces what was stored before.
 */
public interface LocationLocalDataSource {
    lambda$connect$0 saveShoppingMalls(List<? extends ShoppingMall> malls);

    lambda$connect$0 saveGeopoints(List<? extends Geopoint> geopoints);
}
