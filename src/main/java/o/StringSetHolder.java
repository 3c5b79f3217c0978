/*
 * Contract for an object that holds a string set and receives single strings.
 */
package o;

import java.util.Set;

public interface StringSetHolder<ITEM> {
    Set<String> getValues();

    void onValue(String url);
}
