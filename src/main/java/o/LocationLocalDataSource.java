package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Geopoint;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.SimpleShoppingMall;

/**
 * The local store of the malls and geopoints that the geofences are registered for
 * (o.LocalDataSourceImpl): each save replaces what was stored before; a mall or an object's geopoint
 * is read back.
 */
public interface LocationLocalDataSource {
    lambda$connect$0 saveShoppingMalls(List<? extends ShoppingMall> malls);

    lambda$connect$0 saveGeopoints(List<? extends Geopoint> geopoints);

    ShareTarget$RequestMethod<SimpleShoppingMall> getShoppingMall(String id);

    ShareTarget$RequestMethod<Geopoint> getGeopointByObjectId(String objectId);
}
