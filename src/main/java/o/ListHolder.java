/*
 * Keeps the list passed at construction in a private final field.
 */
package o;

import java.util.List;

public final class ListHolder {

    private final List items;

    public ListHolder(List items) {
        this.items = items;
    }

}
