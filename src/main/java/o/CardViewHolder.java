/*
 * Row holder for the card widget; setDefaultImpl returns the item view itself as the root that
 * child views are looked up from.
 */
package o;

import android.view.View;

public final class CardViewHolder extends onPostMessageServiceConnected {

    public CardViewHolder(View view, setToolbarItem<?> setToolbaritem) {
        super(view, setToolbaritem);
    }

    public final View setDefaultImpl() {
        return this.itemView;
    }
}
