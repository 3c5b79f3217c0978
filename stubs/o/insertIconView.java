// Stand-in: Guava's Lists.newArrayList (com.google.common.collect.Lists) under the release's name o.insertIconView.
package o;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;

public final class insertIconView {
    private insertIconView() {
    }

    /** newArrayList(iterator) */
    public static <T> ArrayList<T> ICustomTabsCallback(Iterator<? extends T> iterator) {
        return Lists.newArrayList(iterator);
    }
}
