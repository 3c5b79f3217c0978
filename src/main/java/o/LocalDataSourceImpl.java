/*
 * Stores and reads location data and search suggestions in LocalDatabase through its mall,
 * geopoint and suggestion DAOs. For malls and geopoints, each save builds a deleteAll, converts
 * the input into entities, and joins the insertAll onto the delete with onNavigationEvent. Single
 * lookups map entities back to response models. Suggestions are held per type key as one list
 * string produced by fixDrawable. New queries are read, placed first and written back under the
 * same key, while null queries cause no database work.
 */
package o;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.Geopoint;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.SimpleShoppingMall;
import pl.ixvenia.datasource.model.storage.GeopointEntity;
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;
import pl.ixvenia.datasource.model.storage.ShoppingMallEntity;
import pl.ixvenia.datasource.repository.storage.LocalDatabase;

public final class LocalDataSourceImpl implements LocationLocalDataSource, SuggestionLocalDataSource {
    private final LocalDatabase localDatabase;

    public LocalDataSourceImpl(LocalDatabase localDatabase) {
        Intrinsics.checkNotNullParameter(localDatabase, "");
        this.localDatabase = localDatabase;
    }

    @Override // o.LocationLocalDataSource
    public lambda$connect$0 saveShoppingMalls(List<? extends ShoppingMall> list) {
        Intrinsics.checkNotNullParameter(list, "");
        ActiveMallDao activeMallDao = this.localDatabase.activeMallDao();
        // The delete is obtained before the entities are built. Its onNavigationEvent later
        // receives the insert, so the returned value covers both steps.
        lambda$connect$0 clear = activeMallDao.deleteAll();
        List<? extends ShoppingMall> malls = list;
        // The initial capacity comes from setTransformPivotTarget.ICustomTabsCallback. An empty
        // input still produces the delete joined with an insert of an empty entity list.
        ArrayList entities = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(malls, 10));
        Iterator<? extends ShoppingMall> it = malls.iterator();
        while (it.hasNext()) {
            ShoppingMall mall = it.next();
            String id = mall.getId();
            // A mall with a null id throws here, after the delete has been obtained but before any
            // insert is built, so the method returns nothing.
            Intrinsics.checkNotNullExpressionValue(id, "");
            // Coordinates come from the mall's shop list item, while the radius comes from the
            // mall itself.
            entities.add(new ShoppingMallEntity(id, mall.getShopListItem().getLatitude(), mall.getShopListItem().getLongitude(), mall.getNotificationRadius()));
        }
        lambda$connect$0 result = clear.onNavigationEvent(activeMallDao.insertAll(entities));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.LocationLocalDataSource
    public ShareTarget$RequestMethod<SimpleShoppingMall> getShoppingMall(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        // Each found entity is mapped to a SimpleShoppingMall with the same id, latitude,
        // longitude and radius before extraCallback() is applied.
        ShareTarget$RequestMethod result = this.localDatabase.activeMallDao().getById(id).extraCallback(entity -> toSimpleShoppingMall(entity)).extraCallback();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final SimpleShoppingMall toSimpleShoppingMall(ShoppingMallEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "");
        return new SimpleShoppingMall(entity.getId(), entity.getLatitude(), entity.getLongitude(), entity.getNotificationRadius());
    }

    @Override // o.LocationLocalDataSource
    public lambda$connect$0 saveGeopoints(List<? extends Geopoint> list) {
        Intrinsics.checkNotNullParameter(list, "");
        DataBindingUtil.Logger logger = DataBindingUtil.onNavigationEvent;
        StringBuilder sb = new StringBuilder();
        // The log line lists every objectId of the input in order. A first pass over the list
        // builds it, before any database call.
        sb.append("GEOFENCING: Geofence GMS: saving geopoints [");
        List<? extends Geopoint> geopoints = list;
        ArrayList objectIds = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(geopoints, 10));
        Iterator<? extends Geopoint> it = geopoints.iterator();
        while (it.hasNext()) {
            objectIds.add(((Geopoint) it.next()).getObjectId());
        }
        sb.append(setTransformPivotTarget.extraCallbackWithResult(objectIds, null, null, null, 0, null, null, 63, null));
        sb.append(']');
        logger.onMessageChannelReady(sb.toString(), new Object[0]);
        GeopointDao geopointDao = this.localDatabase.geopointDao();
        lambda$connect$0 clear = geopointDao.deleteAll();
        // A second, separate pass builds the entities. id, objectId and objectType must be
        // non-null, or the method throws and returns nothing.
        ArrayList entities = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(geopoints, 10));
        Iterator<? extends Geopoint> it2 = list.iterator();
        while (it2.hasNext()) {
            Geopoint geopoint = (Geopoint) it2.next();
            String id = geopoint.getId();
            Intrinsics.checkNotNullExpressionValue(id, "");
            String objectId = geopoint.getObjectId();
            Intrinsics.checkNotNullExpressionValue(objectId, "");
            String objectType = geopoint.getObjectType();
            Intrinsics.checkNotNullExpressionValue(objectType, "");
            // toGeopoint reads the same seven fields back in the same order, so both directions of
            // the mapping must change together.
            entities.add(new GeopointEntity(id, objectId, objectType, geopoint.getLatitude(), geopoint.getLongitude(), geopoint.getRadius(), geopoint.getDuration()));
        }
        lambda$connect$0 result = clear.onNavigationEvent(geopointDao.insertAll(entities));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.LocationLocalDataSource
    public ShareTarget$RequestMethod<Geopoint> getGeopointByObjectId(String objectId) {
        Intrinsics.checkNotNullParameter(objectId, "");
        ShareTarget$RequestMethod result = this.localDatabase.geopointDao().getByObjectId(objectId).extraCallback(entity -> toGeopoint(entity)).extraCallback();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final Geopoint toGeopoint(GeopointEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "");
        return new Geopoint(entity.getId(), entity.getObjectId(), entity.getObjectType(), entity.getLatitude(), entity.getLongitude(), entity.getRadius(), entity.getDuration());
    }

    @Override // o.SuggestionLocalDataSource
    public setContentPadding<List<String>> getSuggestions(SearchSuggestionEntity.Type type) {
        Intrinsics.checkNotNullParameter(type, "");
        // Lookup errors go to logError through onNavigationEvent. An entity built from two empty
        // strings is passed to ICustomTabsCallback, and the result is mapped by parseSuggestions.
        setContentPadding result = this.localDatabase.searchSuggestionDao().getByType(type.toString()).onNavigationEvent((Consumer<Throwable>) e -> logError(e)).ICustomTabsCallback(new SearchSuggestionEntity("", "")).extraCallback(entity -> parseSuggestions(entity));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final void logError(Throwable e) {
        DataBindingUtil.onNavigationEvent.extraCallback(e);
    }

    private static final List parseSuggestions(SearchSuggestionEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "");
        List parsed = (List) new fixDrawable().ICustomTabsCallback(entity.getJsonSearchList(), (Type) List.class);
        // A null parse result becomes a new empty list, so this step hands getSuggestions a list
        // rather than null.
        return parsed != null ? parsed : new ArrayList();
    }

    @Override // o.SuggestionLocalDataSource
    public setContentPadding<List<String>> subscribeToSuggestions(SuggestionCategory category) {
        Intrinsics.checkNotNullParameter(category, "");
        // Uses category.toString() as the type key, the same key addSuggestion stores under.
        setContentPadding result = this.localDatabase.searchSuggestionDao().getByType(category.toString()).onMessageChannelReady(entity -> parseSuggestionUpdate(entity)).extraCallbackWithResult(setTransformPivotTarget.extraCallback()).k_();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    private static final List parseSuggestionUpdate(SearchSuggestionEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "");
        // Unlike parseSuggestions, there is no null fallback here: a null parse result is returned
        // as is.
        return (List) new fixDrawable().ICustomTabsCallback(entity.getJsonSearchList(), (Type) List.class);
    }

    @Override // o.SuggestionLocalDataSource
    public lambda$connect$0 savePopularSuggestions(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "");
        SearchSuggestionDao dao = this.localDatabase.searchSuggestionDao();
        // An empty list deletes the POPULAR entry instead of storing one. For example, [] calls
        // deleteByType, while ["a", "b"] is serialized by fixDrawable and inserted under POPULAR.
        lambda$connect$0 result = list.isEmpty() ? dao.deleteByType(SearchSuggestionEntity.Type.POPULAR.toString()) : dao.insert(new SearchSuggestionEntity(SearchSuggestionEntity.Type.POPULAR.toString(), new fixDrawable().ICustomTabsCallback(list)));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override // o.SuggestionLocalDataSource
    public lambda$connect$0 addHistorySuggestion(String query) {
        // query is not null-checked here; suggestionsFor treats null as blank and returns without
        // touching the database.
        return suggestionsFor(query, SearchSuggestionEntity.Type.HISTORY.toString());
    }

    @Override // o.SuggestionLocalDataSource
    public lambda$connect$0 addSuggestion(String query, SuggestionCategory category) {
        Intrinsics.checkNotNullParameter(category, "");
        return suggestionsFor(query, category.toString());
    }

    private final lambda$connect$0 suggestionsFor(final String query, final String type) {
        boolean blank = true;
        // blank stays true for a null query or for one that applyDelta.extraCallbackWithResult
        // reports true for; only otherwise is the DAO used.
        if (query != null && !applyDelta.extraCallbackWithResult((CharSequence) query)) {
            blank = false;
        }
        if (blank) {
            // Returns lambda$connect$0.onNavigationEvent() with no DAO calls, so a null query
            // never reaches prependSuggestion.
            lambda$connect$0 complete = lambda$connect$0.onNavigationEvent();
            Intrinsics.checkNotNullExpressionValue(complete, "");
            return complete;
        }
        final SearchSuggestionDao dao = this.localDatabase.searchSuggestionDao();
        // The stored list for this type is rewritten through prependSuggestion.
        // extraCallbackWithResult also receives a list string serialized from
        // setTransformPivotTarget.ICustomTabsCallback(query). The resulting string is written back
        // by insertSuggestion under the same type key it was read from.
        lambda$connect$0 result = dao.getByType(type).onMessageChannelReady(entity -> prependSuggestion(query, entity)).extraCallbackWithResult(new fixDrawable().ICustomTabsCallback(setTransformPivotTarget.ICustomTabsCallback(query))).ICustomTabsCallback(json -> insertSuggestion(dao, type, json));
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // Puts the query first in the stored list, dropping earlier case-insensitive duplicates.
    private static final String prependSuggestion(String query, SearchSuggestionEntity entity) {
        // Example: a stored list of two entries, neither matching the query, becomes three entries
        // with the query at index 0. If one of them matches, it is dropped, leaving two.
        Intrinsics.checkNotNullParameter(entity, "");
        Object parsed = new fixDrawable().ICustomTabsCallback(entity.getJsonSearchList(), (Type) List.class);
        // Unlike parseSuggestions, a null parse result throws here instead of becoming an empty
        // list.
        Intrinsics.checkNotNullExpressionValue(parsed, "");
        Iterable previous = (List) parsed;
        Collection remaining = new ArrayList<>();
        for (Object item : previous) {
            if (!applyDelta.ICustomTabsCallback((String) item, query, true)) {
                remaining.add(item);
            }
        }
        List list = setTransformPivotTarget.onNavigationEvent(remaining);
        // Index 0 keeps the newest query first. The list from
        // setTransformPivotTarget.onNavigationEvent must accept insertion, or this call throws.
        list.add(0, query);
        return new fixDrawable().ICustomTabsCallback(list);
    }

    private static final ShareTarget insertSuggestion(SearchSuggestionDao dao, String type, String json) {
        Intrinsics.checkNotNullParameter(dao, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(json, "");
        // The entity pairs the type key with the new list string, and the DAO's result is returned
        // into the chain in suggestionsFor.
        return dao.insert(new SearchSuggestionEntity(type, json));
    }
}
