package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.CategoryGroup;

/**
 * The shops of a mall tab: the mall's shops grouped by category, all of them or, with a category
 * set, only that category's group.
 */
public class AllShopsViewModel extends ViewModel {
    private final MutableLiveData<List> shops = new MutableLiveData<>();
    private final List<CategoryGroup> allShops = new ArrayList<>();
    private String categoryId;

    public void setShops(List<CategoryGroup> shops) {
        allShops.clear();
        allShops.addAll(shops);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public LiveData<List> getShops() {
        return shops;
    }

    public void loadShops() {
        List<CategoryGroup> result = new ArrayList<>();
        for (CategoryGroup group : allShops) {
            if (categoryId == null || (group.getCategory() != null && categoryId.equals(group.getCategory().getCode()))) {
                result.add(group);
            }
        }
        shops.setValue(result);
    }
}
