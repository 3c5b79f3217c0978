/*
 * Sorts shopping-list models by their isDefault flag, passing the second item's flag first so the
 * order runs opposite to ComparisonUtil.compare's own order.
 */
package o;

import java.util.Comparator;

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;

/**
 * Orders default lists before the others.
 */
public final class DefaultFirstComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtil.compare(Boolean.valueOf(((MainSLModel) t2).isDefault()), Boolean.valueOf(((MainSLModel) t).isDefault()));
    }
}
