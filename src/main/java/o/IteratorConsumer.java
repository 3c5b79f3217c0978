/*
 * Callback that is handed a ListIterator over ListItem elements.
 */
package o;

import java.util.ListIterator;

interface IteratorConsumer {
  void accept(ListIterator<ListItem> iterator);
}
