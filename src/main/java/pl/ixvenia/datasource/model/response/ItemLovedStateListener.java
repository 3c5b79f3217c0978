/*
 * Callback with one method, handed an ItemLovedChangeEvent on each change.
 */
package pl.ixvenia.datasource.model.response;

public interface ItemLovedStateListener {
    void onItemLovedStateChange(ItemLovedChangeEvent changeEvent);
}
