/*
 * A list-backed adapter whose stable item ids come from each item's decimal id.
 */
package app;

import java.math.BigDecimal;

public final class DecimalIdAdapter extends ListBackedAdapter {
    @Override
    public final long getItemId(int position) {
        IdentifiedItem item;
        Object element = this.items.get(position);
        if (element instanceof IdentifiedItem) {
            item = (IdentifiedItem) element;
        } else {
            item = null;
        }
        if (item != null) {
            BigDecimal id = item.getId();
            if (id != null) {
                // longValue drops any fraction, so an id of 12.9 gives 12. Items that are not
                // IdentifiedItem, or whose id is null, get -1.
                return id.longValue();
            }
        }
        return -1;
    }
}
