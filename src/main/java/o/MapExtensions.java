/*
 * Copies a map's entries into a list of key-value pairs, in the map's iteration order.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class MapExtensions extends MapExtensionsBase {
    /**
     * Size zero gives ListFactory's empty list and exactly one entry a one-element list, so only
     * maps with two or more entries allocate an ArrayList, presized to the map size. The hasNext
     * checks also cover a map whose entry set is empty despite a nonzero size.
     */
    public static <K, V> List<KeyValuePair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
        NullChecks.checkParameter(map, "");
        int size = map.size();
        if (size == 0) {
            return ListFactory.emptyList();
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return ListFactory.emptyList();
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        if (!iterator.hasNext()) {
            return ListFactory.listOfOne(new KeyValuePair(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(size);
        arrayList.add(new KeyValuePair(entry.getKey(), entry.getValue()));
        // The first entry was consumed before the branch, so for {a=1, b=2} the loop adds only b,
        // giving [(a,1), (b,2)].
        do {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            arrayList.add(new KeyValuePair(nextEntry.getKey(), nextEntry.getValue()));
        } while (iterator.hasNext());
        return arrayList;
    }

    public MapExtensions() {
    }
}
