// Stands in for FlexibleAdapter (eu.davidea.flexibleadapter.FlexibleAdapter) under the release's
// name common.DelegateItem: o.setToolbarItem under another name.
package common;

import java.util.List;

public class DelegateItem<T extends ViewHolderType> extends o.setToolbarItem<T> {

    public DelegateItem(List<T> items) {
        super(items);
    }
}
