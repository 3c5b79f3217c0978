/*
 * Implements the mall API over ShoppingMallsRestService, with every request subscribed on
 * SchedulerProvider.io(). Fetched responses are mapped from legacy output models into core
 * ShoppingMall objects. The single-mall and list paths fill different ShoppingMall fields.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import o.SchedulerProvider;
import o.lambda$connect$0;
import o.setContentPadding;
import pl.ixvenia.datasource.legacy.api.ShoppingMallsRestService;
import pl.ixvenia.datasource.model.core.Order;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.legacy.output.ShoppingMallLightWeightOutput;
import pl.ixvenia.datasource.model.legacy.output.ShoppingMallListOutput;

public final class ShoppingMallRepository implements o.ShoppingMallApi {

    private final ShoppingMallsRestService service;

    @Override
    public lambda$connect$0 markVisited(String id) {
        // Sends the id through setFavoriteMall.
        lambda$connect$0 result = this.service.setFavoriteMall(id).subscribeOn(SchedulerProvider.io());
        return result;
    }

    public ShoppingMallRepository(ShoppingMallsRestService shoppingMallsRestService) {
        this.service = shoppingMallsRestService;
    }

    @Override
    public setContentPadding<ShoppingMall> fetchMall(String id) {
        // Each lightweight response becomes a ShoppingMall through toShoppingMall.
        setContentPadding<ShoppingMall> result = this.service.getShoppingMallLightWeight(id).runOn(SchedulerProvider.io()).map(output -> toShoppingMall(output));
        return result;
    }

    /**
     * Replaces a null name or short name with "". Sets loyaltyProgramId and leaves city null.
     */
    private static final ShoppingMall toShoppingMall(ShoppingMallLightWeightOutput output) {
        String id = output.getId();
        String name = output.getName();
        String safeName = name == null ? "" : name;
        String shortName = output.getShortName();
        String safeShortName = shortName == null ? "" : shortName;
        String logo = output.getLogo();
        String logoBackgroundColor = output.getLogoBackgroundColor();
        String loyaltyProgramId = output.getLoyaltyProgramId();
        return new ShoppingMall(id, safeName, safeShortName, logo, logoBackgroundColor, loyaltyProgramId, null);
    }

    @Override
    public setContentPadding<PaginatedList<ShoppingMall>> fetchMalls(int pageIndex, int pageSize, String continuation, Order order) {
        ShoppingMallRepository shoppingMallRepository = this;
        // Converts the core Order into the legacy input Order before the request.
        setContentPadding<PaginatedList<ShoppingMall>> result = shoppingMallRepository.service.getShoppingMallsPersonalized(pageIndex, pageSize, continuation, pl.ixvenia.datasource.model.legacy.input.Order.Companion.fromCoreDataModel(order)).runOn(SchedulerProvider.io()).map(output -> toPaginatedList(shoppingMallRepository, output));
        return result;
    }

    private static final PaginatedList<ShoppingMall> toPaginatedList(ShoppingMallRepository shoppingMallRepository, ShoppingMallListOutput shoppingMallListOutput) {
        List<ShoppingMall> mapItems;
        // Keeps the response's continuation token and total count alongside the mapped items.
        mapItems = shoppingMallRepository.mapItems(shoppingMallListOutput.getData());
        return new PaginatedList<>(mapItems, shoppingMallListOutput.getRequestContinuation(), shoppingMallListOutput.getTotalCount());
    }

    private final List<ShoppingMall> mapItems(List<ShoppingMallListOutput.Item> list) {
        // Pre-sizes the list with sizeOrDefault, using 10 as the fallback.
        ArrayList<ShoppingMall> arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(list, 10));
        for (ShoppingMallListOutput.Item item : list) {
            String id = item.getId();
            String name = item.getName();
            String shortName = item.getShortName();
            String logo = item.getLogo();
            String logoBackgroundColor = item.getLogoBackgroundColor();
            String city = item.getCity();
            // List items keep name and short name as returned, without the empty-string
            // substitution. loyaltyProgramId is null and city is set.
            arrayList.add(new ShoppingMall(id, name, shortName, logo, logoBackgroundColor, null, city));
        }
        return arrayList;
    }
}
