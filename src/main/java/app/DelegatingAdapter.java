/*
 * Reads items by index straight from the ItemSource passed at construction, which is also the
 * enclosing instance.
 */
package app;

class DelegatingAdapter extends ItemSource.Accessor {
    final ItemSource delegate;

    DelegatingAdapter(ItemSource itemSource) {
        itemSource.super();
        this.delegate = itemSource;
    }

    @Override
    Object itemAt(int i) {
        return this.delegate.getItem(i);
    }
}
