/*
 * Repository over a mall state stream, a mall API and a share-target provider. It turns the state
 * stream into current mall ids, subscribed on RxJava's IO scheduler. It wraps single-mall results
 * in widget details with a feature list built from the mall. It links marking a mall visited to a
 * deferred share-target lookup. The $default methods fill defaults for arguments whose mask bit is
 * set.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.FeatureType;
import pl.ixvenia.datasource.model.core.Order;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails;
import pl.ixvenia.datasource.model.response.ActualShoppingMallState;
import pl.ixvenia.datasource.model.response.SimpleShoppingMall;

public final class ShoppingMallRepository {
    private final ShoppingMallApi api;
    private final ShareTargetProvider shareTargetProvider;
    private final ShoppingMallStateSource stateSource;

    public ShoppingMallRepository(ShoppingMallStateSource stateSource, ShoppingMallApi api, ShareTargetProvider shareTargetProvider) {
        Intrinsics.checkNotNullParameter(stateSource, "");
        Intrinsics.checkNotNullParameter(api, "");
        Intrinsics.checkNotNullParameter(shareTargetProvider, "");
        this.stateSource = stateSource;
        this.api = api;
        this.shareTargetProvider = shareTargetProvider;
    }

    public final getContentPaddingTop<String> observeCurrentMallId() {
        // subscribeOn moves the upstream subscription to RxJava's IO scheduler. The map step turns
        // each emitted state into an id string.
        getContentPaddingTop<String> subscribeOn = this.stateSource.observeState().map(state -> mallId(state)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "");
        return subscribeOn;
    }

    private static final String mallId(ActualShoppingMallState actualShoppingMallState) {
        String id;
        Intrinsics.checkNotNullParameter(actualShoppingMallState, "");
        SimpleShoppingMall shoppingMall = actualShoppingMallState.getShoppingMall();
        // A state with no mall, or with a mall whose id is null, yields "" instead of null.
        return (shoppingMall == null || (id = shoppingMall.getId()) == null) ? "" : id;
    }

    public final setContentPadding<PaginatedList<ShoppingMall>> fetchMalls(int limit, int offset, String query, Order order) {
        return this.api.fetchMalls(limit, offset, query, order);
    }

    // Applies the default arguments selected by the mask bits.
    public static setContentPadding fetchMalls$default(ShoppingMallRepository repository, int limit, int offset, String query, Order order, int mask, Object marker) {
        // For example, mask 5 sets bits 1 and 4, giving limit 10 and query null while the caller's
        // offset and order are kept.
        if ((mask & 1) != 0) {
            limit = 10;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            query = null;
        }
        if ((mask & 8) != 0) {
            order = null;
        }
        return repository.fetchMalls(limit, offset, query, order);
    }

    public final setContentPadding<ShoppingMallWidgetDetails> fetchMall(String id, String extra) {
        Intrinsics.checkNotNullParameter(id, "");
        // Each mall the API emits is mapped into widget details, with features built from that
        // mall. The extra argument is not passed to the API.
        setContentPadding<ShoppingMallWidgetDetails> map = this.api.fetchMall(id).extraCallback(mall -> toWidgetDetails(this, mall));
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    private static final ShoppingMallWidgetDetails toWidgetDetails(ShoppingMallRepository repository, ShoppingMall shoppingMall) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(shoppingMall, "");
        return new ShoppingMallWidgetDetails(shoppingMall, repository.buildFeatures(shoppingMall));
    }

    // Applies the default arguments selected by the mask bits.
    public static setContentPadding fetchMall$default(ShoppingMallRepository repository, String id, String extra, int mask, Object marker) {
        // Only bit 2 is checked. The id has no default and is always passed through.
        if ((mask & 2) != 0) {
            extra = null;
        }
        return repository.fetchMall(id, extra);
    }

    public final lambda$connect$0 markVisited(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        // The share-target lookup is passed as a lambda, so provide() is not called while the
        // chain is built. The lambda goes through lambda$connect$0.onNavigationEvent and is
        // combined with the API call's result.
        lambda$connect$0 andThen = this.api.markVisited(id).onNavigationEvent(lambda$connect$0.onNavigationEvent(() -> getShareTarget(this)));
        Intrinsics.checkNotNullExpressionValue(andThen, "");
        return andThen;
    }

    private static final ShareTarget getShareTarget(ShoppingMallRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        return repository.shareTargetProvider.provide();
    }

    /**
     * CARD is added first, and only when a loyalty program id exists; SHOP and DISCOUNT are always
     * added. For example, a mall without a loyalty id gives [SHOP, DISCOUNT].
     */
    private final List<FeatureType> buildFeatures(ShoppingMall shoppingMall) {
        ArrayList arrayList = new ArrayList();
        if (shoppingMall.getLoyaltyProgramId() != null) {
            arrayList.add(FeatureType.CARD);
        }
        arrayList.add(FeatureType.SHOP);
        arrayList.add(FeatureType.DISCOUNT);
        return arrayList;
    }
}
