package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.ShoppingMall;

public final class ShoppingMallFilter {
    public static final List<ShoppingMall> filter(String name, List<? extends ShoppingMall> list) {
        setPoint.onMessageChannelReady(list, "");
        return (name == null || name.length() == 0) ? (List<ShoppingMall>) list : ShoppingMallFilters.filterByName(list, name);
    }
}
