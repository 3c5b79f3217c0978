// Stands in for Kotlin's EmptyIterator (kotlin.collections, internal there) under the release's protected name o.getRect.
package o;

import java.util.ListIterator;

public final class getRect {

    private getRect() {
    }

    /** EmptyIterator.INSTANCE */
    public static final ListIterator extraCallbackWithResult = kotlin.collections.EmptyIterator.INSTANCE;
}
